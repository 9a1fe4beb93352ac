package listings;

import app.api.ApiService;

import datasource.DataSource;

import settings.AppContainer;

import sources.CatalogSource;

/**
 * Source factory of the series' latest-added list: each source pages getSeriesLatestAdded.
 */
public class UpcomingSourceFactory extends DataSource.Factory {

    public final ApiService api;
    public final AppContainer accountProvider;

    public UpcomingSourceFactory(ApiService api, AppContainer accountProvider) {
        this.api = api;
        this.accountProvider = accountProvider;
    }

    @Override
    public DataSource create() {
        return new CatalogSource(page -> api.getSeriesLatestAdded(accountProvider.getConfig().apiKey, page));
    }
}
