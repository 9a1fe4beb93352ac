/*
 * Reacts to a genre chosen in the player's series genre spinner. Choosing one stores the position
 * in currentWindow, puts the genre name in genreText and requests page 1 of
 * getGenresSeriesShowPlayer for that id. GenrePageObserver then asks for page 2 of the same genre
 * and passes the result to EpisodeLoadObserver, which updates the player. The content of page 1 is
 * not used, only its arrival.
 */
package com.lorviria.android.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import com.lorviria.android.data.model.genres.Genre;

import app.player.listeners.GenresObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final GenresObserver owner;


    public GenreSpinnerListener(GenresObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


        // The spinner position is kept on the player before the genre is read.
        owner.player.currentWindow = position;

        // The cast assumes that the spinner adapter holds only Genre items.
        final Genre genre = (Genre) parent.getItemAtPosition(position);
        int id1 = genre.getId();
        String name = genre.getName();
        owner.player.binding.genreText.setText(name);
        // The final argument 1 asks for the first page, and the key comes from the player's
        // current provider settings.
        owner.player.resumeRepository.repository.getGenresSeriesShowPlayer(id1, owner.player.providerSettings.getSettings().apiKey, 1)
                .subscribeOn(cl.a_2.b)
                .observeOn(kk.b_2.a())
                .subscribe(new GenrePageObserver(this, id1));



    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }

    // Receives the first page of the selected genre, then requests the second one.
    public static class GenrePageObserver implements Observer {

        public final GenreSpinnerListener owner;
        /**
         * This keeps the selected id, so the follow-up request for page 2 targets the genre that
         * started this chain.
         */
        final int genreId;

        GenrePageObserver(GenreSpinnerListener owner, int genreId) {
            this.owner = owner;
            this.genreId = genreId;
        }

        @Override
        public void onSubscribe(@NotNull Disposable d) {

        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onNext(@NotNull Object mediaPageResponse) {


            owner.owner.player.resumeRepository.repository.getGenresSeriesShowPlayer(genreId,
                            owner.owner.player.providerSettings.getSettings().apiKey,
                            2)
                    .subscribeOn(cl.a_2.b)
                    .observeOn(kk.b_2.a())
                    .subscribe(new com.lorviria.android.ui.player.activities.EpisodeLoadObserver(this));

        }

        /**
         * When page 1 fails, the chain stops here and EpisodeLoadObserver is never created.
         */
        @Override
        public void onError(@NotNull Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }
}
