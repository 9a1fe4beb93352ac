/*
 * Holds the home screen's LiveData fields and fills three of them from repository requests: search
 * posts suggestions, load posts the signed-in account, and loadPlans posts the plans. Each request
 * runs through SchedulerTransforms.applySchedulers after subscribeOn(IoSchedulers.io). Its
 * subscription goes into disposables, and onCleared disposes that set, so requests still running
 * when the view model is cleared are ended.
 */
package com.lorviria.android.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import account.AccountInfo;
import app.ui.AppConstants;

import app.viewmodel.consumers.GenresSuggestLiveDataPoster;
import consumers.HomeErrorConsumer;

import com.lorviria.android.data.model.genres.GenresByID;
import com.lorviria.android.data.model.suggestions.Suggest;
import com.easyplex.easyplexsupportedhosts.Utils.Uti;

import schedulers.IoSchedulers;

import app.di.SchedulerTransforms;

import home.response.HomeResponse;

import reactive.Observable2;

import disposables.DisposableSet;

import media.viewmodel.MediaViewModelRepository;

import logging.Logger2;

import observers.ConsumerObserver;

import functions.ConsumerFactory;

import settings.AppContainer;

public class HomeViewModel extends ViewModel {

    /**
     * Collects the subscription of every request that search, load and loadPlans start; onCleared
     * disposes all of them together.
     */
    public final DisposableSet disposables = new DisposableSet();

    /**
     * Its inner repository field serves all three requests in this class.
     */
    public final MediaViewModelRepository repository;
    public final MutableLiveData<HomeResponse> homeLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> popularLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> topRatedLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> upcomingLiveData = new MutableLiveData<>();

    public final MutableLiveData<HomeResponse> nowPlayingLiveData = new MutableLiveData<>();

    public final MutableLiveData<HomeResponse> trendingLiveData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> airingLiveData = new MutableLiveData<>();

    public final MutableLiveData<HomeResponse> latestLiveData = new MutableLiveData<>();

    public final MutableLiveData<HomeResponse> featuredLiveData = new MutableLiveData<>();

    public final MutableLiveData<HomeResponse> genresLiveData = new MutableLiveData<>();

    public final MutableLiveData<Uti> hostsLiveData = new MutableLiveData<>();

    public final MutableLiveData<Suggest> suggestLiveData = new MutableLiveData<>();

    public final MutableLiveData<HomeResponse> seriesLiveData = new MutableLiveData<>();

    public final MutableLiveData<HomeResponse> animeLiveData = new MutableLiveData<>();

    public final MutableLiveData<HomeResponse> moviesLiveData = new MutableLiveData<>();

    public final MutableLiveData<HomeResponse> networksLiveData = new MutableLiveData<>();

    public final MutableLiveData<GenresByID> genresByIdLiveData = new MutableLiveData<>();

    public final MutableLiveData<HomeResponse> castLiveData = new MutableLiveData<>();

    public final MutableLiveData<HomeResponse> reviewsLiveData = new MutableLiveData<>();

    public final MutableLiveData<HomeResponse> videosLiveData = new MutableLiveData<>();

    public final MutableLiveData<HomeResponse> errorLiveData = new MutableLiveData<>();

    /**
     * Supplies the settings whose key is sent with each suggestion search.
     */
    public final AppContainer sessionManager;

    /** The signed-in account, filled by load(). */
    public final MutableLiveData<AccountInfo> resultLiveData = new MutableLiveData<>();

    /** The subscription plans, filled by loadPlans(). */
    public final MutableLiveData<HomeResponse> plans = new MutableLiveData<>();

    /**
     * HomeViewModel_Factory calls this with the values of its two providers.
     */
    public HomeViewModel(MediaViewModelRepository repository, AppContainer sessionManager) {
        this.repository = repository;
        this.sessionManager = sessionManager;
    }

    /**
     * Sends query and type together with the key from the current settings. The settings are read
     * on each call, so a changed key applies to the next search. Results go to suggestLiveData
     * through the poster, and errors go to HomeErrorConsumer, which is given this view model. A
     * new call does not end an earlier one, so two overlapping searches can both deliver to
     * suggestLiveData.
     */
    public void search(String query, String type) {
        Observable2 observable = SchedulerTransforms.applySchedulers(
                repository.repository.fetchSuggestions(this.sessionManager.getSettings().key, query, type)
                        .subscribeOn(IoSchedulers.io));
        ConsumerObserver observer = new ConsumerObserver<>(new GenresSuggestLiveDataPoster(suggestLiveData, 4),
                new HomeErrorConsumer(this, 3), ConsumerFactory.defaultAction, ConsumerFactory.defaultSubscriber);
        observable.subscribe(observer);
        disposables.add(observer);
    }

    /** Requests the signed-in account; a failure is logged. */
    public void load() {
        disposables.add(SchedulerTransforms.applySchedulers(repository.repository.getUser().subscribeOn(IoSchedulers.io))
                .subscribe(resultLiveData::postValue, error -> logError(this, error)));
    }

    /** Requests the subscription plans; a failure is logged. */
    public void loadPlans() {
        disposables.add(SchedulerTransforms.applySchedulers(repository.repository.getPlans(AppConstants.API_KEY).subscribeOn(IoSchedulers.io))
                .subscribe(plans::postValue, error -> logError(this, error)));
    }

    @Override
    public void onCleared() {
        // Disposing here ends any request still in flight, so nothing is delivered to the LiveData
        // fields after the view model is cleared.
        super.onCleared();
        disposables.dispose();
    }


    /**
     * Joins the message and the cause with " - ". For a throwable whose message is "timeout" and
     * which has no cause, the logged argument is "timeout - null".
     */
    public static void logError(HomeViewModel delegate, Throwable throwable) {
        Logger2.logger.e("In onError()%s", new Object[]{throwable.getMessage() + " - " + throwable.getCause()});

    }
}
