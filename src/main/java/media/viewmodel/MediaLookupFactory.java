/*
 * Builds a new MediaLookup on each get call. Three providers feed the constructor in its parameter
 * order (localStore, mediaDao, genreDao). remoteStore and session are then set through the
 * instance's public fields before it is returned, so the lookup handed out already has the session
 * that findMedia reads.
 */
package media.viewmodel;

import app.api.ApiService;
import dao.LibraryDao;
import dao.MediaDao;
import factory.InstanceFactory;
import javax.inject.Provider;
import settings.AppContainer;
import prefs.DownloadPrefs;

public final class MediaLookupFactory implements InstanceFactory {
    public final Provider<ApiService> localStoreProvider;
    public final Provider<MediaDao> mediaDaoProvider;
    public final Provider<LibraryDao> genreDaoProvider;
    public final Provider<ApiService> remoteStoreProvider;
    public final Provider<AppContainer> sessionProvider;
    public final Provider<DownloadPrefs> profileProvider;

    /**
     * The two ApiService providers share a type, so swapping them at the call site compiles but
     * wires the wrong service.
     */
    public MediaLookupFactory(
            Provider<ApiService> localStoreProvider,
            Provider<MediaDao> mediaDaoProvider,
            Provider<LibraryDao> genreDaoProvider,
            Provider<ApiService> remoteStoreProvider,
            Provider<AppContainer> sessionProvider,
            Provider<DownloadPrefs> profileProvider) {
        this.localStoreProvider = localStoreProvider;
        this.mediaDaoProvider = mediaDaoProvider;
        this.genreDaoProvider = genreDaoProvider;
        this.remoteStoreProvider = remoteStoreProvider;
        this.sessionProvider = sessionProvider;
        this.profileProvider = profileProvider;
    }

    // Builds the lookup and fills its injected fields.
    @Override
    public Object get() {
        MediaLookup instance =
                new MediaLookup(
                        localStoreProvider.get(),
                        mediaDaoProvider.get(),
                        genreDaoProvider.get());
        instance.remoteStore = remoteStoreProvider.get();
        // Without this step findMedia would hit a null session.
        instance.session = sessionProvider.get();
        profileProvider.get();
        return instance;
    }
}
