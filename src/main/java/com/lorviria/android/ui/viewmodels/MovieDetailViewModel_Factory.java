package com.lorviria.android.ui.viewmodels;

import inject.InstanceFactory;

import providers.InstanceProvider;

import media.viewmodel.MediaViewModelRepository;

import settings.AppContainer;

/**
 * Builds a new MovieDetailViewModel on every get call, with fresh lookups from both providers.
 */
public final class MovieDetailViewModel_Factory implements InstanceFactory {
  public final InstanceProvider<MediaViewModelRepository> repositoryProvider;

  public final InstanceProvider<AppContainer> sessionManagerProvider;

  public MovieDetailViewModel_Factory(InstanceProvider<MediaViewModelRepository> repositoryProvider,
      InstanceProvider<AppContainer> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the constructor order: repository, then session manager.
    return new MovieDetailViewModel(repositoryProvider.get(), sessionManagerProvider.get());
  }
}
