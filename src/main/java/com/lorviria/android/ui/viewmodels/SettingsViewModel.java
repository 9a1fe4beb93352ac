package com.lorviria.android.ui.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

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
    public final DisposableSet disposables = new DisposableSet();

    public SettingsViewModel(ApiService apiService, Boolean vpnDetected) {
        this.apiService = apiService;
        vpnLiveData.setValue(vpnDetected);
    }

    /** Requests the settings; they arrive in settingsLiveData, a failure is logged. */
    public void loadSettings() {
        disposables.add(SchedulerTransforms.applySchedulers(apiService.getSettings(AppConstants.API_KEY)
                .subscribeOn(IoSchedulers.io))
                .subscribe(settingsLiveData::postValue, error -> handleError(this, error)));
    }

    public static void handleError(SettingsViewModel viewModel, Throwable error) {
        Log.e("SettingsViewModel", "settings not loaded: " + error.getMessage());
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
