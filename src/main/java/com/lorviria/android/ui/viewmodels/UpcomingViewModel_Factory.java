/*
 * Supplies UpcomingViewModel to the injection graph. get asks the repository provider and the
 * AppContainer provider once each and passes them, in that order, to the view model's constructor,
 * so no instance is kept between calls.
 */
package com.lorviria.android.ui.viewmodels;

import inject.InstanceFactory;

import javax.inject.Provider;

import media.viewmodel.MediaViewModelRepository;
import settings.AppContainer;

/**
 * Builds a new UpcomingViewModel on every get call, with fresh lookups from the providers.
 */
public final class UpcomingViewModel_Factory implements InstanceFactory {
  public final Provider<MediaViewModelRepository> apiServiceProvider;

  public final Provider<AppContainer> preferencesProvider;

  public UpcomingViewModel_Factory(Provider<MediaViewModelRepository> apiServiceProvider,
      Provider<AppContainer> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new UpcomingViewModel(apiServiceProvider.get(), preferencesProvider.get());
  }
}
