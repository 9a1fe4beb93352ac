/*
 * Builds a fresh CatalogSource on each create, whose pages come from the latest-added movies
 * endpoint.
 */
package sources;

import app.api.ApiService;

import datasource.DataSource;

import settings.AppContainer;

/**
 * Source factory of the movies' latest-added list: each source pages getMoviesLatestAdded.
 */
public class NewSourceFactory extends DataSource.Factory {

    public final ApiService api;
    public final AppContainer accountProvider;

    public NewSourceFactory(ApiService api, AppContainer accountProvider) {
        this.api = api;
        this.accountProvider = accountProvider;
    }

    @Override
    public DataSource create() {
        // The api key is read each time a page is requested, not when the source is made, so a
        // changed config reaches the next page.
        return new CatalogSource(page -> api.getMoviesLatestAdded(accountProvider.getConfig().apiKey, page));
    }
}
