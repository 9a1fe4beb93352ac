package ads.moviedetails;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity show callback for the movie details screen. Only completion acts; failure, start and click
 * are no-ops, so a failed show neither plays the media nor opens the downloads dialog.
 */
public class UnityAdShowListener implements IUnityAdsShowListener {

    public final MovieDetailsActivity activity;
    public final boolean playNow;
    public final Media media;

    /**
     * @param playNow {@code true} to play the media once the ad completes, {@code false} to show the downloads dialog
     * @param media   the media the user interacts with in {@link MovieDetailsActivity}
     */
    public UnityAdShowListener(MovieDetailsActivity activity, boolean playNow, Media media) {
        this.activity = activity;
        this.playNow = playNow;
        this.media = media;
    }


    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The completion state is ignored, so a skipped ad unlocks playback or downloads just like
        // a finished one.
        if (playNow) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }
}
