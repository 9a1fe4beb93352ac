/*
 * Observer of a genre's paged results, where kind chooses the screen. Only kind 2 is handled; any
 * other kind, or a null value, is ignored. For kind 2, target is the series screen's selection
 * listener. Through it, onChanged reaches the TabbedGenresFragment and rebuilds that screen's grid
 * from the new list.
 */
package app.genres.observers;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lorviria.android.data.model.genres.Genre;

import app.browse.GenreSelectionListener2;
import app.browse.TabbedGenresFragment;
import app.ui.SpacingDecoration;
import app.ui.ViewUtils2;

/**
 * Observers of a genre's paged results; {@code kind} selects the screen. Kind 2: the series genres
 * screen shows the genre's list in its three-column grid, the genre's name on the filter button
 * that stands in the picker's place, and the no-titles notice when the genre has none.
 */
public final class GenreSelectedObserver implements Observer {

    public final Object target;
    public final String genreName;
    public final int kind;

    public GenreSelectedObserver(Object target, String genreName, int kind) {
        this.target = target;
        this.genreName = genreName;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind != 2 || value == null) {
            return;
        }
        TabbedGenresFragment fragment = ((GenreSelectionListener2) target).owner;
        PagedList list = (PagedList) value;
        // Three columns, matching the span of 3 passed to the SpacingDecoration on the next line.
        fragment.binding.recycler.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
        fragment.binding.recycler.addItemDecoration(new SpacingDecoration(3, ViewUtils2.dpToPx(fragment.requireActivity(), 0), true));
        // The list is handed to the adapter before the adapter is set on the recycler, so the
        // first layout already has the rows.
        fragment.adapter.update(list);
        fragment.binding.recycler.setAdapter(fragment.adapter);
        // An earlier pick's observer also sees the new genre's list; only the picked genre's names it.
        Object picked = fragment.binding.planetsSpinner.getSelectedItem();
        // A selection that is not a Genre, including none at all (null fails instanceof), always
        // takes this observer's name. For example, if the picked genre is Drama and an older
        // Comedy observer runs, the names don't match and the label stays Drama.
        if (!(picked instanceof Genre) || genreName.equals(((Genre) picked).getName())) {
            fragment.binding.selectedGenreName.setText(genreName);
        }
        // An empty PagedList shows the notice; any non-empty list hides it.
        fragment.binding.noMoviesLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
