/*
 * Backs the live TV tab. loadGenres fetches the category list on the IO scheduler into
 * genresLiveData. getItems maps each value of type to a paged list built by a SourceLoaderFunction
 * with this view model. The screen sets genreIdLiveData and type, and every request is kept in
 * compositeDisposable, which onCleared disposes.
 */
package com.lorviria.android.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.lorviria.android.data.model.genres.GenresByID;

import app.di.SchedulerTransforms;
import app.player.listeners.SourceLoaderFunction;
import disposables.DisposableGroup;
import functions.ConsumerFactory;
import logging.Logger2;
import media.viewmodel.MediaViewModelRepository;
import observers.ConsumerObserver;
import reactive.Observable2;
import schedulers.IoSchedulers;

/**
 * View model of the live TV tab: the categories, the selected category (genreIdLiveData) and
 * the list kind (type) whose paged streams the fragment shows.
 */
public class StreamingGenresViewModel extends ViewModel {

    public final MediaViewModelRepository repository;
    public final DisposableGroup compositeDisposable = new DisposableGroup();

    public final MutableLiveData<GenresByID> genresLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> genreIdLiveData = new MutableLiveData<>();
    /**
     * type starts with no value, and switchMap emits nothing until a source has one, so getItems's
     * list stays empty until the screen sets a type.
     */
    public final MutableLiveData<String> type = new MutableLiveData<>();
    /** Pages of 12 streams. */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .build();
    /**
     * Refers to the very same Config object as pagingConfig. It has placeholders on and pages of
     * 12, and loads more when the user is within 12 items of the end. Since no initial size is
     * set, the first load asks for 3 × 12 = 36 items.
     */
    public final PagedList.Config bufferingPolicy = pagingConfig;

    public StreamingGenresViewModel(MediaViewModelRepository repository) {
        this.repository = repository;
    }

    /** The paged list of the current type, for example "mostwatchedall". */
    @SuppressWarnings("unchecked")
    public LiveData<PagedList<Object>> getItems() {
        // switchMap returns a new LiveData on each call, so two calls give two separate lists.
        // When type changes, the list built for the old value stops being observed and a new one
        // is built; for example, switching away from "mostwatchedall" drops its pages.
        return Transformations.switchMap(type, new SourceLoaderFunction(this, 1));
    }

    /** Fetches the live TV categories into genresLiveData. */
    public void loadGenres() {
        // The detail parameter comes from the profile store's settings at call time, not from a
        // stored copy.
        Observable2<GenresByID> observable = SchedulerTransforms.applySchedulers(
                repository.repository.getCategoriesList(repository.profileStore.getSettings().getDetailParam())
                        .subscribeOn(IoSchedulers.IO));
        ConsumerObserver<GenresByID> observer = new ConsumerObserver<>(genresLiveData::setValue,
                e -> Logger2.DEFAULT.error("In onError()%s", e.getMessage()),
                ConsumerFactory.EMPTY_ACTION, ConsumerFactory.EMPTY_CONSUMER);
        observable.subscribe(observer);
        // Each call adds another observer, and the latest answer overwrites genresLiveData.
        compositeDisposable.add(observer);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
