/*
 * Gives the injection graph a StreamingGenresViewModel. get resolves the repository provider on
 * every call and passes it as the view model's only constructor argument, returning the result as
 * an Object as InstanceFactory declares.
 */
package com.lorviria.android.ui.viewmodels;

import inject.InstanceFactory;

import javax.inject.Provider;

import media.viewmodel.MediaViewModelRepository;

/**
 * Builds a new StreamingGenresViewModel on every get call, with fresh lookups from the providers.
 */
public final class StreamingGenresViewModel_Factory implements InstanceFactory {
  public final Provider<MediaViewModelRepository> repositoryProvider;

  public StreamingGenresViewModel_Factory(Provider<MediaViewModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new StreamingGenresViewModel(repositoryProvider.get());
  }
}
