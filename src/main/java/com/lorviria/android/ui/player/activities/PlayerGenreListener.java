/*
 * Reacts to a category chosen in the player's genre spinner with a single request to
 * getCategoriesStreamingShowPlayer. Unlike the paged listeners, it sets genreTitle and does not
 * touch currentWindow. Each response rebuilds the player's serverAdapter and writes the id into
 * titleLiveData. A switchMap over titleLiveData, mapped by GenresLoaderFunction and delivered to
 * ScreenObserver, is attached once per listener and afterwards reacts to each new value. Failed
 * requests change nothing.
 */
package com.lorviria.android.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Transformations;

import com.lorviria.android.data.model.genres.Genre;

import app.player.listeners.GenresLoaderFunction;

import player.ads.PlaybackGate;

import app.browse.ScreenObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class PlayerGenreListener implements AdapterView.OnItemSelectedListener {

    public final EasyPlexMainPlayer player;

    /**
     * Kept per listener instance, so a second PlayerGenreListener on the same player would attach
     * its own observer.
     */
    private boolean genresObserved;


    public PlayerGenreListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Each spinner item must be a Genre for this cast to succeed.
        final Genre genre = (Genre) parent.getItemAtPosition(position);
        int id1 = genre.getId();
        String name = genre.getName();
        player.binding.genreTitle.setText(name);
        // The request has no page argument, unlike the genre listeners, and the API key is read at
        // the moment of selection.
        player.resumeRepository.repository.getCategoriesStreamingShowPlayer(id1, player.providerSettings.getSettings().apiKey)
                .subscribeOn(cl.a_2.b)
                .observeOn(kk.b_2.a())
                .subscribe(new PlayerPlaylistObserver(this) {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(@NotNull Object mediaPageResponse) {

                        // Each response builds a new PlaybackGate that replaces serverAdapter. The
                        // response object itself is never read.
                        player.serverAdapter = new PlaybackGate(
                                player,
                                player.playerHost,
                                player.appSettings,
                                player.providerSettings,
                                player.adsController,
                                player.context);


                        // For example, choosing genre 5 and then genre 9: the first response
                        // stores "5" and attaches the observer, and the second stores "9", which
                        // the existing switchMap receives as a change.
                        player.titleLiveData.setValue(String.valueOf(id1));

                        // The first response attaches a single observer, tied to the
                        // player's lifecycle; later responses reuse it.
                        if (!genresObserved) {
                            // The flag is raised before the observer is attached, so no later
                            // response attaches a second observer.
                            genresObserved = true;
                            // ScreenObserver receives the listener itself along with the code 7.
                            Transformations.switchMap(player.titleLiveData, new GenresLoaderFunction(player, 0))
                                    .observe(player, new ScreenObserver(PlayerGenreListener.this, 7));
                        }
                    }

                    // Errors are dropped, so a failed request leaves serverAdapter and
                    // titleLiveData unchanged.
                    @Override
                    public void onError(@NotNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        //do nothing
    }
}
