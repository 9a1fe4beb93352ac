/*
 * Handles a genre choice in GenresFragment2: it hides the planets spinner, shows the filter button
 * and the genre name, and writes the genre id as a string to viewModel.selectedGenre. The first
 * selection in each view lifecycle subscribes a switchMap over selectedGenre. Later selections
 * only change selectedGenre, and the existing subscription picks up the new value.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import com.lorviria.android.data.model.genres.Genre;

import app.player.listeners.GenresLoaderFunction;

public class GenreItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final GenresFragment2 fragment;

    /**
     * The view lifecycle owner the switchMap was last subscribed with; null until the first
     * selection.
     */
    private LifecycleOwner observedOwner;

    public GenreItemSelectedListener(GenresFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        fragment.binding.planetsSpinner.setVisibility(View.GONE);
        fragment.binding.filterButton.setVisibility(View.VISIBLE);
        final Genre genre = (Genre) adapterView.getItemAtPosition(i);
        int genreId = genre.getId();
        String genreName = genre.getName();
        fragment.binding.selectedGenreName.setText(genreName);
        fragment.viewModel.selectedGenre.setValue(String.valueOf(genreId));
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        // A new owner appears after the view is recreated, so a fresh subscription is made for
        // that view. The old one ended with the old owner's lifecycle.
        if (observedOwner != owner) {
            observedOwner = owner;
            Transformations.switchMap(fragment.viewModel.selectedGenre, new GenresLoaderFunction(fragment.viewModel, 1))
                    .observe(owner, new ScreenObserver(this, 1));
        }

    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
