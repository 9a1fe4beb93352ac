/*
 * Keeps the repository and AppContainer for the upcoming-title screen and exposes upcomingDetail
 * as the LiveData that screen observes. No request is started in this class. onLoadError logs a
 * failure, and onCleared disposes whatever the screen added to disposables.
 */
package com.lorviria.android.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorviria.android.data.model.upcoming.Upcoming;

import disposables.CompositeDisposable;
import logging.Logger2;
import media.viewmodel.MediaViewModelRepository;
import settings.AppContainer;

/**
 * View model of an upcoming title's overview: UpcomingTitlesActivity starts the request with
 * these fields, and the answer arrives in upcomingDetail.
 */
public class UpcomingViewModel extends ViewModel {

    public final MediaViewModelRepository apiService;
    public final AppContainer preferences;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<Upcoming> upcomingDetail = new MutableLiveData<>();

    public UpcomingViewModel(MediaViewModelRepository apiService, AppContainer preferences) {
        this.apiService = apiService;
        this.preferences = preferences;
    }

    /** Only the throwable's message is logged. */
    public static void onLoadError(UpcomingViewModel from, Throwable e) {
        Object[] args = {e.getMessage()};
        // The message is the only format argument, so a null message is logged as "In
        // onError()null".
        Logger2.DEFAULT.error("In onError()%s", args);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing after super.onCleared ends every subscription added to disposables, so no
        // answer reaches a cleared view model.
        disposables.dispose();
    }
}
