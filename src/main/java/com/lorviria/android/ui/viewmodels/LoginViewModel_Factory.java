/*
 * Builds a new LoginViewModel on each get() call, from whatever repository the provider returns at
 * that moment.
 */
package com.lorviria.android.ui.viewmodels;

import inject.InstanceFactory;

import javax.inject.Provider;

import media.viewmodel.MediaApiRepository;

public final class LoginViewModel_Factory implements InstanceFactory {
  public final Provider<MediaApiRepository> repositoryProvider;

  public LoginViewModel_Factory(Provider<MediaApiRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    return new LoginViewModel(repositoryProvider.get());
  }
}
