/*
 * Loads the network list into networksLiveData, using the key from the repository's profile
 * settings. The request runs on IoSchedulers.io, and onCleared disposes its subscription.
 */
package com.lorviria.android.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.viewmodel.consumers.CastUtilsLiveDataPoster;

import com.lorviria.android.data.model.genres.GenresByID;

import reactive.Observable2;

import disposables.DisposableSet;

import media.viewmodel.MediaViewModelRepository;

import app.di.SchedulerTransforms;

import androidx.paging.PagedList;

import app.ads.RoutingCallback;

import schedulers.IoSchedulers;

public class NetworksViewModel extends ViewModel {

    public final DisposableSet disposables = new DisposableSet();

    public final MediaViewModelRepository repository;
    public final MutableLiveData<GenresByID> networksLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> errorLiveData = new MutableLiveData<>();

    /**
     * Pages hold 12 items, 12 more are prefetched, the initial load hint is 12, and placeholders
     * are off. A maxSize of Integer.MAX_VALUE means loaded pages are never dropped.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();


    public NetworksViewModel(MediaViewModelRepository repository) {
        this.repository = repository;
    }

    /**
     * Reads the settings key on each call, fetches on io, and hands the result to
     * CastUtilsLiveDataPoster bound to networksLiveData, with RoutingCallback as the second
     * consumer. Repeated calls each add a subscription and do not end earlier ones.
     */
    public void loadNetworks() {
        DisposableSet compositeDisposable = disposables;
        MediaViewModelRepository mediaViewModelRepository = repository;
        Observable2 observable = SchedulerTransforms.applySchedulers(
                mediaViewModelRepository.repository.fetchNetworks(mediaViewModelRepository.profileStore.getSettings().key)
                        .subscribeOn(IoSchedulers.io));
        compositeDisposable.add(observable.subscribeWith(new CastUtilsLiveDataPoster(networksLiveData, 6)
                , new RoutingCallback(this, 9)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
