package sources;

import app.api.ApiService;

import datasource.DataSource;

import settings.AppContainer;

/**
 * Source factory of the series' all-genres list: each source pages getGenresSeriesAll.
 */
public class TrendingSourceFactory extends DataSource.Factory {

    public final ApiService api;
    public final AppContainer accountProvider;

    public TrendingSourceFactory(ApiService api, AppContainer accountProvider) {
        this.api = api;
        this.accountProvider = accountProvider;
    }

    @Override
    public DataSource create() {
        return new CatalogSource(page -> api.getGenresSeriesAll(accountProvider.getConfig().apiKey, page));
    }
}
