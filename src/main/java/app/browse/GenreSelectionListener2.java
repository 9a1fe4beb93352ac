/*
 * Reacts to a genre pick in a spinner by pointing the owning TabbedGenresFragment's view model at
 * that genre's id and observing the genre results derived from it. It hides the planets spinner,
 * shows the filter button and puts the genre name in the no-results label. genreResults holds the
 * single chain currently observed, and each pick detaches it before building the next.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.lorviria.android.data.model.genres.Genre;

import app.viewmodel.consumers.GenresDefaultSourceFunction;
import app.genres.observers.GenreSelectedObserver;

public class GenreSelectionListener2 implements AdapterView.OnItemSelectedListener {
    public final TabbedGenresFragment owner;
    private LiveData<?> genreResults;

    public GenreSelectionListener2(TabbedGenresFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        owner.binding.planetsSpinner.setVisibility(View.GONE);
        owner.binding.filterButton.setVisibility(View.VISIBLE);
        Genre genre = (Genre) parent.getItemAtPosition(position);
        int genreId = genre.getId();
        String genreName = genre.getName();
        owner.binding.noResults.setText(genreName);
        // On the first pick genreResults is still null, so there is nothing to detach.
        if (genreResults != null) {
            genreResults.removeObservers(owner.getViewLifecycleOwner());
        }
        // The id is written before the new switchMap exists, and the chain receives this current
        // value once it starts observing.
        owner.viewModel.selectedGenre.setValue(String.valueOf(genreId));
        genreResults = observeResults(Transformations.switchMap(owner.viewModel.selectedGenre, new GenresDefaultSourceFunction(owner.viewModel)),
                new GenreSelectedObserver(this, genreName, 2));
    }

    /**
     * Registers the observer on the fragment's view lifecycle and returns the same LiveData, so
     * the caller can detach it on the next pick.
     */
    private <T> LiveData<T> observeResults(LiveData<T> data, Observer<? super T> observer) {
        data.observe(owner.getViewLifecycleOwner(), observer);
        return data;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
