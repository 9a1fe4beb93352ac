/*
 * Holds the splash and settings screens' server data as LiveData. The constructor seeds
 * vpnLiveData with the detected flag. loadSettings starts the settings and ads requests, and load
 * starts the account, plans and subtitle-language requests. Every request runs on the IO scheduler
 * and delivers through postValue, which may be called from any thread. Failures go to handleError,
 * and every subscription is kept in disposables until onCleared.
 */
package com.lorviria.android.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import account.AccountInfo;
import ads.SplashConfig;
import external.LanguageItem;
import home.response.HomeResponse;

import app.api.ApiService;
import app.di.SchedulerTransforms;
import app.ui.AppConstants;
import config.AppSettings;
import disposables.DisposableSet;
import schedulers.IoSchedulers;

/**
 * Loads the app settings for the splash, and tells whether a VPN tunnel is up.
 */
public class SettingsViewModel extends ViewModel {

    public final ApiService apiService;
    public final MutableLiveData<AppSettings> settingsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> vpnLiveData = new MutableLiveData<>();
    /** The ads answer: the pre-roll ad tag the player reads, and its click-through URL. */
    public final MutableLiveData<SplashConfig> adsLiveData = new MutableLiveData<>();
    public final DisposableSet disposables = new DisposableSet();
    /** The settings screen's account, plans and subtitle languages, filled by load(). */
    public final MutableLiveData<AccountInfo> resultData = new MutableLiveData<>();
    public final MutableLiveData<HomeResponse> statusData = new MutableLiveData<>();
    public final MutableLiveData<List<LanguageItem>> subtitleLanguages = new MutableLiveData<>();
    /** The movie-database key the languages are asked with. */
    public String languagesKey;

    public SettingsViewModel(ApiService apiService, Boolean vpnDetected) {
        this.apiService = apiService;
        // setValue asserts the main thread, so this view model must be created there; the value is
        // stored at once, and an observer that attaches later still receives it.
        vpnLiveData.setValue(vpnDetected);
    }

    /** Requests the settings and the ads answer; they arrive in settingsLiveData and adsLiveData, a failure is logged. */
    public void loadSettings() {
        // The settings and ads requests are independent and may finish in either order; calling
        // loadSettings again adds two more subscriptions rather than replacing the earlier ones.
        disposables.add(SchedulerTransforms.applySchedulers(apiService.getSettings(AppConstants.API_KEY)
                .subscribeOn(IoSchedulers.io))
                .subscribe(settingsLiveData::postValue, error -> handleError(this, error)));
        disposables.add(SchedulerTransforms.applySchedulers(apiService.getAds().subscribeOn(IoSchedulers.io))
                .subscribe(adsLiveData::postValue, error -> handleError(this, error)));
    }

    /** Requests the account, the plans and the subtitle languages; a failure is logged. */
    public void load() {
        disposables.add(SchedulerTransforms.applySchedulers(apiService.getUser().subscribeOn(IoSchedulers.io))
                .subscribe(resultData::postValue, error -> handleError(this, error)));
        disposables.add(SchedulerTransforms.applySchedulers(apiService.getPlans(AppConstants.API_KEY).subscribeOn(IoSchedulers.io))
                .subscribe(statusData::postValue, error -> handleError(this, error)));
        // languagesKey is read when load() runs, so it has to be assigned beforehand; the request
        // keeps that value even if the field changes afterwards.
        disposables.add(SchedulerTransforms.applySchedulers(apiService.getLanguages(languagesKey).subscribeOn(IoSchedulers.io))
                .subscribe(subtitleLanguages::postValue, error -> handleError(this, error)));
    }

    public static void handleError(SettingsViewModel viewModel, Throwable error) {
        // Only the message is logged, without the stack trace; a throwable whose message is null
        // logs "settings not loaded: null".
        Log.e("SettingsViewModel", "settings not loaded: " + error.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes every subscription the load methods added, including requests still in flight.
        disposables.dispose();
    }
}
