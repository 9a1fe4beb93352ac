/*
 * Hands StreamingDetailViewModel to the injection graph. The constructor keeps the repository and
 * AppContainer providers, and get resolves both and passes them, in that order, to the view
 * model's constructor. The result is returned as a plain Object, as InstanceFactory declares.
 */
package com.lorviria.android.ui.viewmodels;

import inject.InstanceFactory;

import javax.inject.Provider;

import media.viewmodel.MediaViewModelRepository;
import settings.AppContainer;

/**
 * Builds a new StreamingDetailViewModel on every get call, with fresh lookups from the providers.
 */
public final class StreamingDetailViewModel_Factory implements InstanceFactory {
  public final Provider<MediaViewModelRepository> repositoryProvider;

  public final Provider<AppContainer> tokenManagerProvider;

  public StreamingDetailViewModel_Factory(Provider<MediaViewModelRepository> repositoryProvider,
      Provider<AppContainer> tokenManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public Object get() {
    return new StreamingDetailViewModel(repositoryProvider.get(), tokenManagerProvider.get());
  }
}
