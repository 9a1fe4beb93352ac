package media.viewmodel;

import app.api.ApiService;
import account.AccountInfo;
import reactive.Observable2;
import access.AccessCodeResult;
import prefs.DownloadPrefs;

/**
 * Each fetch method maps straight to one ApiService endpoint on mediaStore.
 */
public class MediaApiRepository {
    /**
     * This field is not final because the factory replaces it after construction. Calls go to
     * whichever store was set last.
     */
    public ApiService mediaStore;
    public final ApiService remoteStore;

    public MediaApiRepository(ApiService mediaStore, DownloadPrefs profile, ApiService remoteStore) {
        this.mediaStore = mediaStore;
        this.remoteStore = remoteStore;
    }


    public Observable2<AccountInfo> fetchLatest() {
        return mediaStore.cancelSubscription();
    }

    public Observable2<AccountInfo> fetchDetails() {
        return mediaStore.cancelSubscriptionPaypal();
    }

    public Observable2<AccessCodeResult> fetchByQuery(String event) {
        return mediaStore.removeAnimeFromFavorites(event);
    }

    public Observable2<AccessCodeResult> fetchByTag(String event) {
        return mediaStore.removeMovieFromFavorites(event);
    }

    public Observable2<AccessCodeResult> fetchByName(String event) {
        return mediaStore.removeSerieFromFavorites(event);
    }

}
