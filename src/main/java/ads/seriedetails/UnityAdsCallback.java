/*
 * Keeps the episode activity and the episode chosen when the ad was requested. Unity Ads calls
 * these methods as the show goes on. Only completion acts: it calls activity.startPlayback with
 * that stored episode.
 */
package ads.seriedetails;

import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.seriedetails.EpisodeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Plays the new episode when its Unity rewarded ad has been shown to the end. Failure, start and
 * click leave playback unstarted.
 */
public class UnityAdsCallback implements IUnityAdsShowListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public UnityAdsCallback(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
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

    /**
     * Playback starts whatever the completion state is, because state is never read here.
     */
    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        activity.startPlayback(episode);
    }
}
