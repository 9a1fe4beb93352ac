package sources;

import app.api.ApiService;

import datasource.DataSource;

import settings.AppContainer;

/**
 * Source factory of the series' by-year list: each source pages getSeriesByYear.
 */
public class SeasonalSourceFactory extends DataSource.Factory {

    public final ApiService api;
    public final AppContainer accountProvider;

    public SeasonalSourceFactory(ApiService api, AppContainer accountProvider) {
        this.api = api;
        this.accountProvider = accountProvider;
    }

    @Override
    public DataSource create() {
        return new CatalogSource(page -> api.getSeriesByYear(accountProvider.getConfig().apiKey, page));
    }
}
