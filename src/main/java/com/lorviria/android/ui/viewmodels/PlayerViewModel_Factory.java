/*
 * Builds a new PlayerViewModel on each get() call, passing whatever the repository provider and
 * the MediaLookup provider return at that moment.
 */
package com.lorviria.android.ui.viewmodels;

import inject.InstanceFactory;

import javax.inject.Provider;

import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;

public final class PlayerViewModel_Factory implements InstanceFactory {
  public final Provider<MediaViewModelRepository> repositoryProvider;

  public final Provider<MediaLookup> settingsProvider;

  public PlayerViewModel_Factory(Provider<MediaViewModelRepository> repositoryProvider,
      Provider<MediaLookup> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    return new PlayerViewModel(repositoryProvider.get(), settingsProvider.get());
  }
}
