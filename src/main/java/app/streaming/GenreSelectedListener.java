/*
 * Reacts to a genre picked in a spinner of the streaming fragment. It swaps the planets spinner
 * for the filter button and shows the genre name. It pushes the genre id into the view model and
 * observes the results derived from that id. Only one results source is watched at a time, because
 * each selection drops the observers of the previous source.
 */
package app.streaming;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.browse.ResultsFactory;
import app.ui.listeners2.ChangeObserver2;

import com.lorviria.android.data.model.genres.Genre;

public class GenreSelectedListener implements AdapterView.OnItemSelectedListener {

    public final StreamingFragment fragment;

    /**
     * Results source observed for the latest selection; null until the first selection.
     */
    private LiveData<?> resultsLiveData;

    /**
     * This is constructor.
     *
     * @param fragment Reference of StreamingFragment
     */
    public GenreSelectedListener(StreamingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.binding.planetsSpinner.setVisibility(View.GONE);
        fragment.binding.filterButton.setVisibility(View.VISIBLE);
        Genre genre = (Genre) parent.getItemAtPosition(position);
        int genreID = genre.getId();
        String genreName = genre.getName();
        fragment.binding.selectedGenre.setText(genreName);

        fragment.viewModel.genreIdLiveData.setValue(String.valueOf(genreID));

        // Dropping the previous source's observers keeps results of earlier genres from arriving
        // alongside those of the new one.
        if (resultsLiveData != null) {
            resultsLiveData.removeObservers(fragment.getViewLifecycleOwner());
        }
        resultsLiveData = observeResults(Transformations.switchMap(fragment.viewModel.genreIdLiveData, new ResultsFactory(fragment.viewModel, 2)),
                new ChangeObserver2(this, genreName, 4));
    }

    private <T> LiveData<T> observeResults(LiveData<T> data, Observer<? super T> observer) {
        data.observe(fragment.getViewLifecycleOwner(), observer);
        return data;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
