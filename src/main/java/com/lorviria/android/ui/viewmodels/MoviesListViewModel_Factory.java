/*
 * Builds a new MoviesListViewModel on each get() call. The view model opens its DAO streams in its
 * constructor, so each call starts a fresh set of streams.
 */
package com.lorviria.android.ui.viewmodels;

import inject.InstanceFactory;

import javax.inject.Provider;

import media.viewmodel.MediaViewModelRepository;

public final class MoviesListViewModel_Factory implements InstanceFactory {
  public final Provider<MediaViewModelRepository> repositoryProvider;

  public MoviesListViewModel_Factory(Provider<MediaViewModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new MoviesListViewModel(repositoryProvider.get());
  }
}
