/*
 * Builds a fresh CatalogSource on each create, whose pages come from the all-genres movies
 * endpoint.
 */
package sources;

import app.api.ApiService;

import datasource.DataSource;

import settings.AppContainer;

/**
 * Source factory of the movies' all-genres list: each source pages getGenresMoviesAll.
 */
public class RecentSourceFactory extends DataSource.Factory {

    public final ApiService api;
    public final AppContainer accountProvider;

    public RecentSourceFactory(ApiService api, AppContainer accountProvider) {
        this.api = api;
        this.accountProvider = accountProvider;
    }

    @Override
    public DataSource create() {
        // The lambda reads the api key for every page request, so a config change takes effect
        // from the next page on.
        return new CatalogSource(page -> api.getGenresMoviesAll(accountProvider.getConfig().apiKey, page));
    }
}
