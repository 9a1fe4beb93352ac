package listings;

import app.api.ApiService;

import datasource.DataSource;

import settings.AppContainer;

import sources.CatalogSource;

/**
 * Source factory of the series' by-views list: each source pages getSeriesByViews.
 */
public class AiringSourceFactory extends DataSource.Factory {

    public final ApiService api;
    public final AppContainer accountProvider;

    public AiringSourceFactory(ApiService api, AppContainer accountProvider) {
        this.api = api;
        this.accountProvider = accountProvider;
    }

    @Override
    public DataSource create() {
        return new CatalogSource(page -> api.getSeriesByViews(accountProvider.getConfig().apiKey, page));
    }
}
