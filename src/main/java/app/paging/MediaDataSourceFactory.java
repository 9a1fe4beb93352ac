/*
 * Factory that returns a new MediaPageSource on every create() call, passing it the stored URL
 * string and app container.
 */
package app.paging;

import com.lorviria.android.data.local.entity.Media;

import app.datasource.BaseDataSource;

import settings.AppContainer;

public class MediaDataSourceFactory extends BaseDataSource.Factory<Integer, Media> {

    public final AppContainer api;

    public final String query;

    /**
     * Watch the naming: apiUrl is stored in the field query, and the container is stored in the
     * field api.
     */
    public MediaDataSourceFactory(final String apiUrl, final AppContainer service) {
        api = service;
        query = apiUrl;
    }

    @Override
    public BaseDataSource<Integer, Media> create() {
        return new MediaPageSource(query, api);
    }
}
