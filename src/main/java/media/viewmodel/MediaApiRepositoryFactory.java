package media.viewmodel;

import app.api.ApiService;
import factory.InstanceFactory;
import provider.InstanceProvider;
import settings.DownloadPrefs;

/**
 * Builds a MediaApiRepository and then overrides one constructor argument.
 */
public final class MediaApiRepositoryFactory implements InstanceFactory {
    public final InstanceProvider<ApiService> mediaStoreProvider;
    public final InstanceProvider<DownloadPrefs> sessionProvider;
    public final InstanceProvider<ApiService> localStoreProvider;
    public final InstanceProvider<ApiService> remoteStoreProvider;
    public final InstanceProvider<DownloadPrefs> profileProvider;

    public MediaApiRepositoryFactory(
            InstanceProvider<ApiService> mediaStoreProvider,
            InstanceProvider<DownloadPrefs> sessionProvider,
            InstanceProvider<ApiService> localStoreProvider,
            InstanceProvider<ApiService> remoteStoreProvider,
            InstanceProvider<DownloadPrefs> profileProvider) {
        this.mediaStoreProvider = mediaStoreProvider;
        this.sessionProvider = sessionProvider;
        this.localStoreProvider = localStoreProvider;
        this.remoteStoreProvider = remoteStoreProvider;
        this.profileProvider = profileProvider;
    }

    // Builds the repository and fills its injected fields.
    @Override
    public Object get() {
        MediaApiRepository instance =
                new MediaApiRepository(
                        mediaStoreProvider.get(),
                        sessionProvider.get(),
                        localStoreProvider.get());
        // This replaces the store from mediaStoreProvider, so every fetch method uses
        // remoteStoreProvider's service.
        instance.mediaStore = remoteStoreProvider.get();
        profileProvider.get();
        return instance;
    }
}
