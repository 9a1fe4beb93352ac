/*
 * Turns a genre id and the app settings into page sources. Every call to a() makes a fresh
 * CatalogSource whose page loader calls the series-by-genre endpoint.
 */
package datasource;

import app.api.ApiService;
import app.network.ApiClient;

import settings.AppContainer;

import com.lorviria.android.data.local.entity.Media;

import sources.CatalogSource;

/**
 * Source factory of the player's series list of a genre: each source pages getGenresSeriesShow for the
 * genre id it is made with.
 */
public class PlayerDataSourceFactory extends v3.d_2.b_2<Integer, Media> {

    public final String id;
    public final AppContainer settings;

    public PlayerDataSourceFactory(String id, AppContainer settings) {
        this.id = id;
        this.settings = settings;
    }

    @Override
    public v3.d_2<Integer, Media> a() {
        // The lambda reads the API key and creates the service on each page request, so a key
        // changed in settings is used from the next page on.
        return new CatalogSource(page -> ApiClient.createService(ApiService.class).getGenresSeriesShow(id, settings.getSettings().apiKey, page));
    }
}
