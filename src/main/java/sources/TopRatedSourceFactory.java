package sources;

import app.api.ApiService;

import datasource.DataSource;

import settings.AppContainer;

/**
 * Source factory of the series' by-rating list: each source pages getSeriesByRating.
 */
public class TopRatedSourceFactory extends DataSource.Factory {

    public final ApiService api;
    public final AppContainer accountProvider;

    public TopRatedSourceFactory(ApiService api, AppContainer accountProvider) {
        this.api = api;
        this.accountProvider = accountProvider;
    }

    @Override
    public DataSource create() {
        return new CatalogSource(page -> api.getSeriesByRating(accountProvider.getConfig().apiKey, page));
    }
}
