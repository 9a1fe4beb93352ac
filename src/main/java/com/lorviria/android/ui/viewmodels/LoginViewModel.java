/*
 * Runs account requests for the login, registration and access-code screens and hands their
 * results to LiveData fields. The Rx-based calls (login, register, resetPassword and submit) run
 * on IoSchedulers.io through SchedulerTransforms.applySchedulers and put their subscriptions into
 * disposables. The two credential methods instead enqueue a callback and return a fresh LiveData
 * on each call. onCleared disposes both disposables and compositeDisposable's set.
 */
package com.lorviria.android.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.ads.RoutingCallback;

import app.viewmodel.consumers.CastUtilsLiveDataPoster;
import consumers.ErrorConsumer;
import app.viewmodel.consumers.MediaResumeLiveDataPoster;
import app.viewmodel.consumers.MixedLiveDataPoster;

import account.AccountInfo;
import account.AccountStatus;

import schedulers.IoSchedulers;

import access.AccessCodeResult;

import favorites.FavoriteStatus;

import reactive.Observable2;

import disposables.DisposableSet;

import media.viewmodel.ErrorLabelLiveDataCallback;
import media.viewmodel.ErrorLogLiveDataCallback;
import media.viewmodel.MediaApiRepository;

import app.di.SchedulerTransforms;

import app.api.Resource;

import observers.ConsumerObserver;

import functions.ConsumerFactory;

import logging.Logger2;

public class LoginViewModel extends ViewModel {

    /**
     * Holds the subscriptions from login, register, resetPassword and submit; onCleared disposes
     * it.
     */
    public final DisposableSet disposables = new DisposableSet();

    /**
     * login calls fetchLatest on this object directly; the other requests go through its
     * mediaStore.
     */
    public final MediaApiRepository repository;


    public final MutableLiveData<AccessCodeResult> loginLiveData = new MutableLiveData<>();

    public final MutableLiveData<AccessCodeResult> registerLiveData = new MutableLiveData<>();



    public final MutableLiveData<AccountInfo> userLiveData = new MutableLiveData<>();

    public final MutableLiveData<AccountInfo> socialLoginLiveData = new MutableLiveData<>();

    public final MutableLiveData<AccountStatus> resetLiveData = new MutableLiveData<>();
    /** The server's answer to the app's access code. */
    public final MutableLiveData<AccessCodeResult> result = new MutableLiveData<>();
    /** Whether the account holds the movie on screen among its online favourites. */
    public final MutableLiveData<AccessCodeResult> favoriteLiveData = new MutableLiveData<>();


    /** Whether the stream on screen is among the account's online favourites. */
    public final MutableLiveData<FavoriteStatus> favoriteStatus;
    /** Holds the favourite checks' subscriptions; cleared with the view model. */
    public final mk.a_2 compositeDisposable = new mk.a_2();

    public LoginViewModel(MediaApiRepository repository) {
        // favoriteStatus is final and has no initializer, so it must be assigned here before any
        // method can read it.
        favoriteStatus = new MutableLiveData<>();
        this.repository = repository;
    }


    /**
     * Fetches through repository.fetchLatest, not through mediaStore. MediaResumeLiveDataPoster,
     * bound to socialLoginLiveData, is the first consumer, and the returned subscription is kept
     * in disposables.
     */
    public void login() {
        Observable2 observable = SchedulerTransforms.applySchedulers(repository.fetchLatest().subscribeOn(IoSchedulers.io));
        disposables.add(observable.subscribeWith(new MediaResumeLiveDataPoster(socialLoginLiveData, 3),
                new com.stripe.android.googlepaylauncher.a_2(this, 8)));
    }

    /**
     * Loads the current user into userLiveData. Errors go to ErrorConsumer, which is given
     * this view model.
     */
    public void register() {
        Observable2 observable = SchedulerTransforms.applySchedulers(repository.mediaStore.getUser().subscribeOn(IoSchedulers.io));
        MixedLiveDataPoster poster = new MixedLiveDataPoster(userLiveData, 4);
        ConsumerObserver observer = new ConsumerObserver<>(poster, new ErrorConsumer(this, 0),
                ConsumerFactory.defaultAction, ConsumerFactory.defaultSubscriber);
        observable.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Asks mediaStore for the reset status and hands it to CastUtilsLiveDataPoster, which is bound
     * to resetLiveData. RoutingCallback, given this view model, is the second consumer.
     */
    public void resetPassword() {
        Observable2 observable = SchedulerTransforms.applySchedulers(repository.mediaStore.getResetStatus().subscribeOn(IoSchedulers.io));
        disposables.add(observable.subscribeWith(new CastUtilsLiveDataPoster(resetLiveData, 3), new RoutingCallback(this, 8)));
    }

    /** Checks the app's access code; the answer goes to result. */
    public void submit(String code) {
        // code is passed to checkAppPassword unchanged; an empty or null code is not checked here.
        disposables.add(SchedulerTransforms.applySchedulers(repository.mediaStore.checkAppPassword(code).subscribeOn(IoSchedulers.io))
                .subscribe(result::postValue, error -> logError(this, error)));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The subscriptions are kept in two separate sets, so both must be disposed; skipping
        // either one would leave its requests running after the view model is cleared.
        disposables.dispose();
        compositeDisposable.disposables.dispose();
    }

    /**
     * Each call makes its own LiveData and enqueues the login call with a callback that fills it,
     * so callers must observe the returned object. The call is not added to disposables, so
     * onCleared does not end it.
     */
    public LiveData<Resource<AccountInfo>> loginWithCredentials(String email, String password, String deviceId, String uniqueId, String name) {
        MediaApiRepository mediaApi = repository;
        MutableLiveData<Resource<AccountInfo>> data = new MutableLiveData<>();


        mediaApi.mediaStore.login(email, password, deviceId, uniqueId, name).enqueue(new ErrorLabelLiveDataCallback(mediaApi, data));
        return data;
    }

    /**
     * Has the same shape as loginWithCredentials, but uses mediaStore.register and an
     * ErrorLogLiveDataCallback; each call returns its own LiveData.
     */
    public LiveData<Resource<AccountInfo>> registerWithCredentials(String email, String password, String deviceId, String uniqueId, String name) {
        MediaApiRepository mediaApi = repository;
        MutableLiveData<Resource<AccountInfo>> data = new MutableLiveData<>();

        mediaApi.mediaStore.register(email, password, deviceId, uniqueId, name).enqueue(new ErrorLogLiveDataCallback(mediaApi, data));
        return data;


    }


    /**
     * Logs only the message, while HomeViewModel.logError also appends the cause.
     */
    public static void logError(LoginViewModel delegate, Throwable throwable) {
        Logger2.logger.e("In onError()%s", new Object[]{throwable.getMessage()});
    }

}
