/*
 * Makes a new paged source on each create call; that source fetches movies by year a page at a
 * time through the API.
 */
package catalog;

import app.api.ApiService;

import datasource.DataSource;

import settings.AppContainer;

import sources.CatalogSource;

/**
 * Source factory of the movies' by-year list: each source pages getMoviesByYear.
 */
public class TopSourceFactory extends DataSource.Factory {

    public final ApiService api;
    public final AppContainer accountProvider;

    public TopSourceFactory(ApiService api, AppContainer accountProvider) {
        this.api = api;
        this.accountProvider = accountProvider;
    }

    @Override
    public DataSource create() {
        // The lambda reads the API key from the config on every call, so each page request uses
        // the key that is current at that moment.
        return new CatalogSource(page -> api.getMoviesByYear(accountProvider.getConfig().apiKey, page));
    }
}
