/*
 * Fetches an anime's detail by id from localStore, adding the detail parameter read from the
 * session's settings. session is filled only after construction, so findMedia throws
 * NullPointerException if it runs before that.
 */
package media.viewmodel;

import com.lorviria.android.data.local.entity.Media;

import app.api.ApiService;
import dao.LibraryDao;
import dao.MediaDao;
import reactive.Observable2;
import settings.AppContainer;

public class MediaLookup {
    public ApiService remoteStore;
    public final ApiService localStore;
    public final MediaDao mediaDao;
    public final LibraryDao genreDao;
    public AppContainer session;


    public MediaLookup(ApiService localStore, MediaDao mediaDao, LibraryDao genreDao) {
        this.localStore = localStore;
        this.mediaDao = mediaDao;
        this.genreDao = genreDao;
    }


    public Observable2<Media> findMedia(String mediaId) {
        return localStore.getAnimesShow(mediaId, session.getSettings().getDetailParam());
    }

}
