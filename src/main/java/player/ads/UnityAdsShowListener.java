/*
 * Implements the Unity Ads show callbacks as no-ops for any owner. Playback after the ad comes
 * from the separate finish listener.
 */
package player.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * The show callbacks of a player-side Unity ad (the playback gate or an episode row). Every event is ignored: the finish listener added beside it plays
 * the media once the ad is over.
 */
public final class UnityAdsShowListener implements IUnityAdsShowListener {
    /**
     * Typed as Object so one class serves both kinds of owner.
     */
    public final Object owner;

    public UnityAdsShowListener(Object owner) {
        this.owner = owner;
    }

    /**
     * Failures are ignored like every other event; this listener never triggers playback.
     */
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
    }
}
