/*
 * Builds a new HomeViewModel on each get() call, passing whatever the repository provider and the
 * session provider return at that moment; the factory keeps no view model of its own.
 */
package com.lorviria.android.ui.viewmodels;

import inject.InstanceFactory;

import javax.inject.Provider;

import media.viewmodel.MediaViewModelRepository;

import settings.AppContainer;

public final class HomeViewModel_Factory implements InstanceFactory {
  public final Provider<MediaViewModelRepository> repositoryProvider;

  public final Provider<AppContainer> sessionManagerProvider;

  public HomeViewModel_Factory(Provider<MediaViewModelRepository> repositoryProvider,
      Provider<AppContainer> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Object get() {
    return new HomeViewModel(repositoryProvider.get(), sessionManagerProvider.get());
  }
}
