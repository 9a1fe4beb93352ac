/*
 * Thin layer over ApiService for favourites and subscription calls. The favourites and
 * cancellation methods return the store's Observable2 unchanged, for the caller to subscribe to.
 * setSubscription and addPlan enqueue their call themselves and return a new LiveData, which
 * ModelLiveDataCallback fills when the reply arrives. Every request in the class goes through
 * mediaStore.
 */
package media.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.Resource;
import account.AccountInfo;
import reactive.Observable2;
import access.AccessCodeResult;
import prefs.DownloadPrefs;

public class MediaApiRepository {
    /**
     * Not final: the factory overwrites it right after construction, so requests use whatever
     * service was set last.
     */
    public ApiService mediaStore;
    public final ApiService remoteStore;

    public MediaApiRepository(ApiService mediaStore, DownloadPrefs profile, ApiService remoteStore) {
        this.mediaStore = mediaStore;
        this.remoteStore = remoteStore;
    }


    /** Takes the movie off the account's online favourites. */
    public Observable2<AccessCodeResult> removeMedia(String id) {
        return mediaStore.removeMovieFromFavorites(id);
    }

    /**
     * Sends the store's cancelSubscription request, and the account info comes back through the
     * observable.
     */
    public Observable2<AccountInfo> fetchLatest() {
        return mediaStore.cancelSubscription();
    }

    /**
     * The same, through the PayPal cancellation request.
     */
    public Observable2<AccountInfo> fetchDetails() {
        return mediaStore.cancelSubscriptionPaypal();
    }

    /**
     * The event string is sent as the id of the anime to take off the favourites.
     */
    public Observable2<AccessCodeResult> fetchByQuery(String event) {
        return mediaStore.removeAnimeFromFavorites(event);
    }

    /**
     * The same request as removeMedia.
     */
    public Observable2<AccessCodeResult> fetchByTag(String event) {
        return mediaStore.removeMovieFromFavorites(event);
    }

    public Observable2<AccessCodeResult> fetchByName(String event) {
        return mediaStore.removeSerieFromFavorites(event);
    }

    /** Records a captured PayPal order as the plan's subscription; the server's answer arrives in the LiveData. */
    public LiveData<Resource<AccountInfo>> setSubscription(String packId, String transactionId, String packName, String packDuration, String type) {
        // Each call gets its own LiveData, which stays empty until the callback posts a success or
        // error Resource.
        MutableLiveData<Resource<AccountInfo>> data = new MutableLiveData<>();
        mediaStore.updatePaypal(packId, transactionId, packName, packDuration, type).enqueue(new ModelLiveDataCallback(this, data));
        return data;
    }

    /** Subscribes to the plan with a card payment method; the server's answer arrives in the LiveData. */
    public LiveData<Resource<AccountInfo>> addPlan(String paymentMethodId, String planId, String price, String packName, String packDuration) {
        MutableLiveData<Resource<AccountInfo>> data = new MutableLiveData<>();
        mediaStore.addPlanToUser(paymentMethodId, planId, price, packName, packDuration).enqueue(new ModelLiveDataCallback(this, data));
        return data;
    }
}
