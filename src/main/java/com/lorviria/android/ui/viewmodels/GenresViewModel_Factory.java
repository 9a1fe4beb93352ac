/*
 * Creates GenresViewModel instances for dependency injection. Each get call asks the providers for
 * the API repository, the ApiService and the settings container, and builds a new view model with
 * all its paged lists.
 */
package com.lorviria.android.ui.viewmodels;

import dependency.ObjectFactory;

import javax.inject.Provider;

import app.api.ApiService;

import media.viewmodel.MediaViewModelRepository;

import settings.AppContainer;

public final class GenresViewModel_Factory implements ObjectFactory {
	public final Provider<MediaViewModelRepository> apiServiceProvider;

	public final Provider<ApiService> dataProvider;

	public final Provider<AppContainer> preferencesProvider;

	public GenresViewModel_Factory(Provider<MediaViewModelRepository> apiServiceProvider,
			Provider<ApiService> dataProvider, Provider<AppContainer> preferencesProvider) {
		this.apiServiceProvider = apiServiceProvider;
		this.dataProvider = dataProvider;
		this.preferencesProvider = preferencesProvider;
	}

	@Override
	public Object get() {
		// Each call returns a new instance with a full set of paged lists; nothing is cached here.
		return new GenresViewModel(apiServiceProvider.get(), dataProvider.get(), preferencesProvider.get());
	}
}
