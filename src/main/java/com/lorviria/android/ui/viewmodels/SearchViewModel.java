/*
 * Fetches search data into one LiveData that is exposed under two names, searchLiveData and
 * suggestedMedia. init runs search, which reads the settings parameter at call time, requests on
 * IoSchedulers.io and keeps the subscription in disposables.
 */
package com.lorviria.android.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.viewmodel.consumers.MediaGenresLiveDataPoster;

import home.response.HomeResponse;

import reactive.Observable2;

import disposables.DisposableSet;

import media.viewmodel.MediaViewModelRepository;

import app.di.SchedulerTransforms;

import app.ads.DispatchingCallback;

import schedulers.IoSchedulers;

import logging.Logger2;

public class SearchViewModel extends ViewModel {

    public final DisposableSet disposables = new DisposableSet();

    public final MediaViewModelRepository repository;

    public final MutableLiveData<HomeResponse> searchLiveData;
    /** The same answer, as the search screen reads the suggestions it shows before a query. */
    public final MutableLiveData<HomeResponse> suggestedMedia;

    public SearchViewModel(MediaViewModelRepository repository) {

        this.repository = repository;
        searchLiveData = new MutableLiveData<>();
        suggestedMedia = searchLiveData;
    }

    /** Asks for the suggestions when the search screen opens. */
    public void init() {
        search();
    }

    /**
     * Reads getParameter from the profile settings on each call, so changed settings apply to the
     * next search. MediaGenresLiveDataPoster writes to searchLiveData, which suggestedMedia also
     * exposes; DispatchingCallback receives this view model.
     */
    public void search() {

        DisposableSet compositeDisposable = disposables;
        MediaViewModelRepository mediaViewModelRepository = repository;
        Observable2 observable = SchedulerTransforms.applySchedulers(
                mediaViewModelRepository.repository.fetchSearchData(mediaViewModelRepository.profileStore.getSettings().getParameter())
                        .subscribeOn(IoSchedulers.io));
        compositeDisposable.add(observable.subscribeWith(new MediaGenresLiveDataPoster(searchLiveData, 4)
                , new DispatchingCallback(this, 11)));

    }

    @Override
    public void onCleared() {
        super.onCleared();
        Logger2.logger.e("SearchViewModel Cleared", new Object[0]);
    }
}
