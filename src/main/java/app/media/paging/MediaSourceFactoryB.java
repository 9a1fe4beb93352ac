/*
 * Creates a fresh MediaSourceB from the stored api and session on every a() call. It posts each
 * new instance to liveData so observers can reach the current source.
 */
package app.media.paging;

import androidx.lifecycle.MutableLiveData;

import com.lorviria.android.data.local.entity.Media;

import app.api.ApiService;

import v3.v_2;

import settings.AppContainer;

public class MediaSourceFactoryB extends v3.d_2.b_2 {

    public final ApiService api;
    public final AppContainer session;

    public final MutableLiveData<v_2<Integer, Media>> liveData = new MutableLiveData<>();

    public MediaSourceFactoryB(ApiService api, AppContainer session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public v3.d_2 a() {
        MediaSourceB source = new MediaSourceB(api, session);
        // Because postValue dispatches to the main thread asynchronously, observers may receive
        // this source only after a() has returned.
        liveData.postValue(source);

        return source;
    }

}
