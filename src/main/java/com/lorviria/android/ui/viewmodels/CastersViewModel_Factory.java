/*
 * Creates CastersViewModel instances for dependency injection. It holds providers for the API
 * repository, the ApiService and the settings container, and builds one new view model on each get
 * call.
 */
package com.lorviria.android.ui.viewmodels;

import dependency.ObjectFactory;

import javax.inject.Provider;

import app.api.ApiService;

import media.viewmodel.MediaViewModelRepository;

import settings.AppContainer;

public final class CastersViewModel_Factory implements ObjectFactory {
	public final Provider<MediaViewModelRepository> apiServiceProvider;

	public final Provider<ApiService> dataProvider;

	public final Provider<AppContainer> preferencesProvider;

	public CastersViewModel_Factory(Provider<MediaViewModelRepository> apiServiceProvider,
			Provider<ApiService> dataProvider, Provider<AppContainer> preferencesProvider) {
		this.apiServiceProvider = apiServiceProvider;
		this.dataProvider = dataProvider;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public Object get() {
		MediaViewModelRepository apiService = apiServiceProvider.get();
		ApiService data = dataProvider.get();
		AppContainer preferences = preferencesProvider.get();
		// Every call returns a fresh instance; nothing is cached here.
		return new CastersViewModel(apiService);
	}
}
