/*
 * Paged-list factory for a genre's series. It holds the genre id and API service that are shared
 * by every source it creates.
 */
package datasource;

import app.api.ApiService;
import app.ui.AppConstants;

import com.lorviria.android.data.local.entity.Media;

import sources.CatalogSource;

/**
 * Source factory of the series of a genre: each source pages getGenresSeriesShow for the id it is
 * made with.
 */
public class GenreDataSource extends v3.d_2.b_2<Integer, Media> {

    public final String id;
    public final ApiService api;

    public GenreDataSource(String id, ApiService api) {
        this.id = id;
        this.api = api;
    }

    @Override
    public v3.d_2<Integer, Media> a() {
        // A new CatalogSource for each generation. Its lambda maps a page number to
        // getGenresSeriesShow with the constant API key.
        return new CatalogSource(page -> api.getGenresSeriesShow(id, AppConstants.API_KEY, page));
    }
}
