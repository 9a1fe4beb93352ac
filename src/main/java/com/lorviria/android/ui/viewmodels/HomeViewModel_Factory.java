package com.lorviria.android.ui.viewmodels;

import inject.InstanceFactory;

import providers.InstanceProvider;

import media.viewmodel.MediaViewModelRepository;

import settings.AppContainer;

/**
 * Builds a new HomeViewModel on every get call, asking both providers again each time.
 */
public final class HomeViewModel_Factory implements InstanceFactory {
  public final InstanceProvider<MediaViewModelRepository> repositoryProvider;

  public final InstanceProvider<AppContainer> sessionManagerProvider;

  public HomeViewModel_Factory(InstanceProvider<MediaViewModelRepository> repositoryProvider,
      InstanceProvider<AppContainer> sessionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Object get() {
    // Arguments follow the constructor order: repository, then session manager.
    return new HomeViewModel(repositoryProvider.get(), sessionManagerProvider.get());
  }
}
