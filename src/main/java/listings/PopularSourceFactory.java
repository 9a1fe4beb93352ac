/*
 * Each create gives a new CatalogSource whose loader asks getMoviesByRating for the requested
 * page, using the api key current at that moment.
 */
package listings;

import app.api.ApiService;

import datasource.DataSource;

import settings.AppContainer;

import sources.CatalogSource;

/**
 * Source factory of the movies' by-rating list: each source pages getMoviesByRating.
 */
public class PopularSourceFactory extends DataSource.Factory {

    public final ApiService api;
    public final AppContainer accountProvider;

    public PopularSourceFactory(ApiService api, AppContainer accountProvider) {
        this.api = api;
        this.accountProvider = accountProvider;
    }

    @Override
    public DataSource create() {
        // accountProvider is consulted per page rather than per source, so an updated api key
        // takes effect on the next load.
        return new CatalogSource(page -> api.getMoviesByRating(accountProvider.getConfig().apiKey, page));
    }
}
