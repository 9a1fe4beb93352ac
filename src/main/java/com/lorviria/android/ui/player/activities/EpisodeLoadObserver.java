/*
 * Handles the second series genre page that GenreSpinnerListener.GenrePageObserver requests; the
 * page content is ignored. Each onNext stores a new MediaAdapter, built from the player's settings
 * and repositories, in orientationHelper. It then writes the genre id into titleLiveData and
 * observes a new switchMap over that LiveData, which SourceLoaderFunction maps, for the player's
 * lifecycle. The static weak reference lets the switchMap from the previous call be detached
 * first.
 */
package com.lorviria.android.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.ref.WeakReference;

import player.ads.MediaAdapter;

import app.player.listeners.SourceLoaderFunction;

import app.ui.listeners2.ObserverSwitch;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class EpisodeLoadObserver implements Observer {

    public final GenreSpinnerListener.GenrePageObserver wrapper;

    /**
     * Shared by all instances because it is static. Because the reference is weak, a collected
     * LiveData shows up as null and its removal is simply skipped.
     */
    private static WeakReference<LiveData> lastTitleSource;

    public EpisodeLoadObserver(GenreSpinnerListener.GenrePageObserver wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(@NotNull Object mediaPageResponse) {

        wrapper.owner.owner.player.orientationHelper = new MediaAdapter(
                wrapper.owner.owner.player,
                wrapper.owner.owner.player.playerHost,
                wrapper.owner.owner.player.appSettings,
                wrapper.owner.owner.player.providerSettings,
                wrapper.owner.owner.player.adsController,
                wrapper.owner.owner.player.context,
                wrapper.owner.owner.player.resumeRepository);


        // The value is set before the new switchMap is observed, so that switchMap begins with
        // this genre; an id of 7 is stored as "7".
        wrapper.owner.owner.player.titleLiveData.setValue(String.valueOf(wrapper.genreId));

        // Each response replaces the previous observer, which is tied to the player's lifecycle.
        LiveData previous = lastTitleSource != null ? lastTitleSource.get() : null;
        if (previous != null) {
            // This drops only the observers registered with the player as their LifecycleOwner.
            previous.removeObservers(wrapper.owner.owner.player);
        }
        LiveData titleSource = Transformations.switchMap(wrapper.owner.owner.player.titleLiveData,
                        new SourceLoaderFunction(wrapper.owner.owner.player, 0)
                        );
        titleSource.observe(wrapper.owner.owner.player,
                new ObserverSwitch(this, 5));
        lastTitleSource = new WeakReference<>(titleSource);
    }

    /**
     * Errors are swallowed, so orientationHelper and titleLiveData keep their earlier values.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
