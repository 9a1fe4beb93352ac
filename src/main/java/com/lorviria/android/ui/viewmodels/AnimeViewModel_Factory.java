package com.lorviria.android.ui.viewmodels;

import dependency.ObjectFactory;

import providers.ValueProvider;

import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;

import settings.AppContainer;

/**
 * Each get() builds a new AnimeViewModel and resolves every provider again at that moment.
 */
public final class AnimeViewModel_Factory implements ObjectFactory {
    public final ValueProvider<MediaLookup> repositoryProvider;

    public final ValueProvider<MediaViewModelRepository> apiServiceProvider;

    public final ValueProvider<AppContainer> preferencesProvider;

    public AnimeViewModel_Factory(ValueProvider<MediaLookup> repositoryProvider,
            ValueProvider<MediaViewModelRepository> apiServiceProvider,
            ValueProvider<AppContainer> preferencesProvider) {
        this.repositoryProvider = repositoryProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the constructor: repository, apiService, preferences.
        return new AnimeViewModel(repositoryProvider.get(), apiServiceProvider.get(), preferencesProvider.get());
    }
}
