/*
 * Creates MediaCursorDataSource objects that share this factory's api and accountProvider, and
 * publishes each new one through sourceLiveData, which holds null until the first create.
 */
package media.paging;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;

import com.lorviria.android.data.local.entity.Media;

import datasource.DataSource;
import datasource.PageKeyedSource;

import settings.AppContainer;

public class MediaCursorDataSourceFactory extends DataSource.Factory {

    public final MutableLiveData<PageKeyedSource<Integer,Media>> sourceLiveData = new MutableLiveData<>();
    public final ApiService api;
    public final AppContainer accountProvider;

    public MediaCursorDataSourceFactory(
            ApiService api,
            AppContainer accountProvider
    ) {
        this.api = api;
        this.accountProvider = accountProvider;
    }

    @Override
    public DataSource create() {
        MediaCursorDataSource source = new MediaCursorDataSource(api, accountProvider);
        // postValue may be called off the main thread; observers receive the source later on the
        // main thread, and only the latest if several are posted first.
        sourceLiveData.postValue(source);
        return source;
    }
}
