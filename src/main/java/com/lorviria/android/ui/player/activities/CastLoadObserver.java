/*
 * Handles the second genre page that GenreSortListener.SortedPageObserver requests, though the
 * page itself is never read. Each onNext builds a new MediaAdapter2 from the player's shared
 * settings and repositories and stores it in subtitleSettings. It then writes the genre id into
 * titleLiveData and attaches a new switchMap over titleLiveData to the player's lifecycle.
 * Subscription, errors and completion are ignored.
 */
package com.lorviria.android.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.lang.ref.WeakReference;

import player.ads.MediaAdapter2;

import app.player.listeners.ViewModelLoaderFunction;

import app.filmography.LiveDataDispatcher;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class CastLoadObserver implements Observer {


    public final GenreSortListener.SortedPageObserver wrapper;

    /**
     * Static, so every CastLoadObserver shares it. Weak, so it does not keep the LiveData alive;
     * once that LiveData is collected, get() yields null and no removal is attempted.
     */
    private static WeakReference<LiveData> lastResults;

    public CastLoadObserver(GenreSortListener.SortedPageObserver wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(@NotNull Object mediaPageResponse) {

        wrapper.owner.owner.player.subtitleSettings = new MediaAdapter2(
                wrapper.owner.owner.player,
                wrapper.owner.owner.player.playerHost,
                wrapper.owner.owner.player.appSettings,
                wrapper.owner.owner.player.providerSettings,
                wrapper.owner.owner.player.adsController,
                wrapper.owner.owner.player.context,
                wrapper.owner.owner.player.resumeRepository,
                wrapper.owner.owner.player.favoriteRepository);


        // Written before the new switchMap is observed, so the switchMap starts from this id as
        // titleLiveData's current value; genre 12 becomes the string "12".
        wrapper.owner.owner.player.titleLiveData.setValue(String.valueOf(wrapper.genreId));

        // Each response replaces the previous observer, and it is tied to the player's lifecycle.
        LiveData previous = lastResults != null ? lastResults.get() : null;
        if (previous != null) {
            previous.removeObservers(wrapper.owner.owner.player);
        }
        LiveData results = Transformations.switchMap(wrapper.owner.owner.player.titleLiveData,
                        new ViewModelLoaderFunction(wrapper.owner.owner.player, 0)
                );
        results.observe(wrapper.owner.owner.player,
                new LiveDataDispatcher(this, 7));
        lastResults = new WeakReference<>(results);
    }

    /**
     * A failed page request leaves subtitleSettings, titleLiveData and the existing observer as
     * they were.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
