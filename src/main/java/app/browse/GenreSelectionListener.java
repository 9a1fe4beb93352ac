/*
 * Reacts to a genre chosen in a spinner by revealing the results list, writing the genre's id as a
 * string into the view model's selectedGenre, and subscribing to a list derived from that value.
 * The listener keeps the last derived LiveData, so each new selection replaces the previous
 * subscription instead of adding another one.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.filmography.LiveDataDispatcher;
import app.viewmodel.consumers.GenresAltSourceFunction;

import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.ui.viewmodels.GenresViewModel;

public class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;
    /**
     * Derived LiveData from the latest selection; it stays null until the first onItemSelected
     * call.
     */
    private LiveData results;

    public GenreSelectionListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.filterButton.setVisibility(View.GONE);
        fragment.binding.recycler.setVisibility(View.VISIBLE);

        Genre genre = (Genre) parent.getItemAtPosition(position);
        int genreId = genre.getId();
        String genreName = genre.getName();

        fragment.binding.selectedGenreName.setText(genreName);
        // The id is stored as text, so genre id 28 becomes "28"; the switchMap built below reads
        // this value once the new mapping is observed.
        fragment.viewModel.selectedGenre.setValue(String.valueOf(genreId));

        // Observe the results derived from the selected genre
        final GenresViewModel vm = fragment.viewModel;
        GenresAltSourceFunction f = new GenresAltSourceFunction(vm);
        // Dropping the earlier subscription keeps results from an older mapping from still
        // reaching the dispatcher.
        if (results != null) {
            results.removeObservers(fragment.getViewLifecycleOwner());
        }
        results = Transformations.switchMap(vm.selectedGenre, f);
        results.observe(fragment.getViewLifecycleOwner(), new LiveDataDispatcher(this, 2));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // no-op
    }
}
