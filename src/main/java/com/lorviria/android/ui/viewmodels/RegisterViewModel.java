/*
 * Keeps a MediaApiRepository and a DisposableSet and disposes the set in onCleared; no method here
 * starts a request.
 */
package com.lorviria.android.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import disposables.DisposableSet;

import media.viewmodel.MediaApiRepository;

public class RegisterViewModel extends ViewModel {

    public final DisposableSet disposables = new DisposableSet();

    public final MediaApiRepository repository;

    public RegisterViewModel(MediaApiRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
