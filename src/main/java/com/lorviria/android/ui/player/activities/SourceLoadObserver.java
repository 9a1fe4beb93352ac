package com.lorviria.android.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.ref.WeakReference;

import player.ads.MediaListAdapter;

import app.browse.ResultsFactory;

import app.browse.DispatchingObserver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the second movie genre page requested by ServerSpinnerListener.SeriesPageObserver and
 * ignores the page's contents. Each onNext sets the player's playlistAdapter and titleLiveData,
 * then observes a new switchMap over titleLiveData that ResultsFactory maps and
 * DispatchingObserver receives, bound to the player's lifecycle. A static weak reference to the
 * last switchMap lets its observers be removed before the next one is attached.
 */
public class SourceLoadObserver implements Observer {



    public final ServerSpinnerListener.SeriesPageObserver wrapper;

    /**
     * Static, so the previous result is shared by all SourceLoadObserver instances; weak, so a
     * collected LiveData yields null and the removal step is skipped.
     */
    private static WeakReference<LiveData> lastResults;

    public SourceLoadObserver(ServerSpinnerListener.SeriesPageObserver wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(@NotNull Object mediaPageResponse) {

        // Each response builds a new MediaListAdapter that replaces playlistAdapter, using the
        // player's current settings and repositories.
        wrapper.owner.owner.player.playlistAdapter = new MediaListAdapter(
                wrapper.owner.owner.player,
                wrapper.owner.owner.player.playerHost,
                wrapper.owner.owner.player.appSettings,
                wrapper.owner.owner.player.providerSettings,
                wrapper.owner.owner.player.adsController,
                wrapper.owner.owner.player.context,
                wrapper.owner.owner.player.resumeRepository);


        // Set before the new switchMap is observed, so it starts with this genre; a genre id of 28
        // becomes "28".
        wrapper.owner.owner.player.titleLiveData.setValue(String.valueOf(wrapper.genreId));

        // Each response replaces the previous observer, and it is tied to the player's lifecycle.
        LiveData previous = lastResults != null ? lastResults.get() : null;
        if (previous != null) {
            // This removes only the observers owned by the player as LifecycleOwner.
            previous.removeObservers(wrapper.owner.owner.player);
        }
        LiveData results = Transformations.switchMap(wrapper.owner.owner.player.titleLiveData,
                        new ResultsFactory(wrapper.owner.owner.player, 1)
                );
        results.observe(wrapper.owner.owner.player,
                new DispatchingObserver(this, 5));
        lastResults = new WeakReference<>(results);
    }

    /**
     * Failures are ignored, so playlistAdapter and titleLiveData keep their last values.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
