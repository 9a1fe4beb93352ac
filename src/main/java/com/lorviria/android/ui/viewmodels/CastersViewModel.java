/*
 * Owns a single disposable set and disposes it in onCleared, so any subscription added to it ends
 * when the view model is cleared.
 */
package com.lorviria.android.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import disposables.CompositeDisposable;

import media.viewmodel.MediaViewModelRepository;

public class CastersViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public CastersViewModel(final MediaViewModelRepository apiService) {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
