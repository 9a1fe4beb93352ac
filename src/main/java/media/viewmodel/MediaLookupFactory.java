package media.viewmodel;

import app.api.ApiService;
import dao.LibraryDao;
import dao.MediaDao;
import factory.InstanceFactory;
import provider.InstanceProvider;
import settings.AppContainer;
import settings.DownloadPrefs;

/**
 * Builds a MediaLookup. Each get() asks every provider again, and the constructor arguments go
 * first.
 */
public final class MediaLookupFactory implements InstanceFactory {
    public final InstanceProvider<ApiService> localStoreProvider;
    public final InstanceProvider<MediaDao> mediaDaoProvider;
    public final InstanceProvider<LibraryDao> genreDaoProvider;
    public final InstanceProvider<ApiService> remoteStoreProvider;
    public final InstanceProvider<AppContainer> sessionProvider;
    public final InstanceProvider<DownloadPrefs> profileProvider;

    public MediaLookupFactory(
            InstanceProvider<ApiService> localStoreProvider,
            InstanceProvider<MediaDao> mediaDaoProvider,
            InstanceProvider<LibraryDao> genreDaoProvider,
            InstanceProvider<ApiService> remoteStoreProvider,
            InstanceProvider<AppContainer> sessionProvider,
            InstanceProvider<DownloadPrefs> profileProvider) {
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
        // This is field injection after construction. Until these two lines run, session is null
        // and findMedia would fail, so keep them before the return.
        instance.remoteStore = remoteStoreProvider.get();
        instance.session = sessionProvider.get();
        profileProvider.get();
        return instance;
    }
}
