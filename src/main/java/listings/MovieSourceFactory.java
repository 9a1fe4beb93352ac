/*
 * Creates a new CatalogSource on each create call; its page loader calls getMoviesByViews with the
 * api key from accountProvider and the requested page.
 */
package listings;

import app.api.ApiService;

import datasource.DataSource;

import settings.AppContainer;

import sources.CatalogSource;

/**
 * Source factory of the movies' by-views list: each source pages getMoviesByViews.
 */
public class MovieSourceFactory extends DataSource.Factory {

    public final ApiService api;
    public final AppContainer accountProvider;

    public MovieSourceFactory(ApiService api, AppContainer accountProvider) {
        this.api = api;
        this.accountProvider = accountProvider;
    }

    @Override
    public DataSource create() {
        // The key is read inside the lambda, not captured once, so a changed config applies from
        // the next page loaded.
        return new CatalogSource(page -> api.getMoviesByViews(accountProvider.getConfig().apiKey, page));
    }
}
