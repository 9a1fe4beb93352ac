/*
 * Builds a new MediaApiRepository on each get call. The first three providers feed the constructor
 * in its parameter order (mediaStore, profile, remoteStore). remoteStoreProvider's service then
 * replaces the instance's mediaStore, so the repository's requests go through that service rather
 * than the first provider's.
 */
package media.viewmodel;

import app.api.ApiService;
import factory.InstanceFactory;
import javax.inject.Provider;
import prefs.DownloadPrefs;

public final class MediaApiRepositoryFactory implements InstanceFactory {
    public final Provider<ApiService> mediaStoreProvider;
    public final Provider<DownloadPrefs> sessionProvider;
    public final Provider<ApiService> localStoreProvider;
    public final Provider<ApiService> remoteStoreProvider;
    public final Provider<DownloadPrefs> profileProvider;

    /**
     * Three providers share the ApiService type and two share DownloadPrefs, so a swapped argument
     * compiles but wires the wrong object.
     */
    public MediaApiRepositoryFactory(
            Provider<ApiService> mediaStoreProvider,
            Provider<DownloadPrefs> sessionProvider,
            Provider<ApiService> localStoreProvider,
            Provider<ApiService> remoteStoreProvider,
            Provider<DownloadPrefs> profileProvider) {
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
        // This has to follow construction, because it overwrites the field that the constructor
        // set.
        instance.mediaStore = remoteStoreProvider.get();
        profileProvider.get();
        return instance;
    }
}
