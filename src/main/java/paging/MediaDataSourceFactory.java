/*
 * Each call to a() builds a new MediaPositionalDataSource that shares this factory's query,
 * session and totalPagesData. A refreshed source therefore fetches the same query and reports into
 * the same LiveData.
 */
package paging;

import androidx.lifecycle.MutableLiveData;

import com.lorviria.android.data.local.entity.Media;

import v3.d_2;

import settings.AppContainer;

public class MediaDataSourceFactory extends d_2.b_2<Integer, Media> {

    public final AppContainer session;
    public final String query;
    /**
     * Receives the total page count as text from the source's first-page load.
     */
    public final MutableLiveData< String> totalPagesData;

    public MediaDataSourceFactory(String query, AppContainer session, MutableLiveData<String> totalPagesData){
        this.session =session;
        this.query= query;
        this.totalPagesData=totalPagesData;

    }

    @Override
    public d_2<Integer, Media> a() {
        return new MediaPositionalDataSource(query, session, totalPagesData);
    }
}
