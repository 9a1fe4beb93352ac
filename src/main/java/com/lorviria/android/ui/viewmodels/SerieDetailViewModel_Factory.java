/*
 * Hands SerieDetailViewModel to the injection graph through InstanceFactory. The three providers
 * are stored at construction, and each get call resolves them and passes the results, in the order
 * repository, AppContainer, PlayerPrefs, to the view model's constructor.
 */
package com.lorviria.android.ui.viewmodels;

import inject.InstanceFactory;

import javax.inject.Provider;

import media.viewmodel.MediaViewModelRepository;

import prefs.PlayerPrefs;

import settings.AppContainer;

/**
 * Builds a new SerieDetailViewModel on every get call, with fresh lookups from the providers.
 */
public final class SerieDetailViewModel_Factory implements InstanceFactory {
  public final Provider<MediaViewModelRepository> repositoryProvider;

  public final Provider<AppContainer> sessionProvider;

  public final Provider<PlayerPrefs> authManagerProvider;

  public SerieDetailViewModel_Factory(Provider<MediaViewModelRepository> repositoryProvider,
      Provider<AppContainer> sessionProvider, Provider<PlayerPrefs> authManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public Object get() {
    // The argument order must match SerieDetailViewModel's constructor; nothing is cached, so
    // every call yields a new view model.
    return new SerieDetailViewModel(repositoryProvider.get(), sessionProvider.get(), authManagerProvider.get());
  }
}
