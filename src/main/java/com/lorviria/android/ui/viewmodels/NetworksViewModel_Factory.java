/*
 * Builds a new NetworksViewModel on each get() call, from whatever repository the provider returns
 * at that moment.
 */
package com.lorviria.android.ui.viewmodels;

import inject.InstanceFactory;

import javax.inject.Provider;

import media.viewmodel.MediaViewModelRepository;

public final class NetworksViewModel_Factory implements InstanceFactory {
  public final Provider<MediaViewModelRepository> repositoryProvider;

  public NetworksViewModel_Factory(Provider<MediaViewModelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new NetworksViewModel(repositoryProvider.get());
  }
}
