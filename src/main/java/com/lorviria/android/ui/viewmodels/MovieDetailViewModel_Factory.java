/*
 * Builds a new MovieDetailViewModel on each get() call, passing whatever the repository provider
 * and the session provider return at that time. The factory holds only the providers, so creating
 * the factory does not create either dependency.
 */
package com.lorviria.android.ui.viewmodels;

import inject.InstanceFactory;

import javax.inject.Provider;

import media.viewmodel.MediaViewModelRepository;

import settings.AppContainer;

public final class MovieDetailViewModel_Factory implements InstanceFactory {
  public final Provider<MediaViewModelRepository> repositoryProvider;

  public final Provider<AppContainer> sessionManagerProvider;

  public MovieDetailViewModel_Factory(Provider<MediaViewModelRepository> repositoryProvider,
      Provider<AppContainer> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Object get() {
    return new MovieDetailViewModel(repositoryProvider.get(), sessionManagerProvider.get());
  }
}
