/*
 * Creates AnimeViewModel instances for dependency injection. Each get call asks the three
 * providers for the lookup repository, the API repository and the settings container, and builds a
 * new view model from what they return at that moment.
 */
package com.lorviria.android.ui.viewmodels;

import dependency.ObjectFactory;

import javax.inject.Provider;

import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;

import settings.AppContainer;

public final class AnimeViewModel_Factory implements ObjectFactory {
    public final Provider<MediaLookup> repositoryProvider;

    public final Provider<MediaViewModelRepository> apiServiceProvider;

    public final Provider<AppContainer> preferencesProvider;

    public AnimeViewModel_Factory(Provider<MediaLookup> repositoryProvider,
            Provider<MediaViewModelRepository> apiServiceProvider,
            Provider<AppContainer> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // Provider results are passed in the constructor's parameter order; a new instance is
        // returned on every call, and nothing is cached here.
        return new AnimeViewModel(repositoryProvider.get(), apiServiceProvider.get(), preferencesProvider.get());
    }
}
