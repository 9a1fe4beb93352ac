/*
 * Implements the Unity Ads show callbacks for the media list as no-ops. Playback after the ad is
 * left to the separate finish listener.
 */
package player.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * The Unity interstitial's show callbacks in the player's media list. Every event is ignored:
 * the finish listener the list adds beside it plays the media once the ad is over.
 */
public final class MxPlayerClickListener implements IUnityAdsShowListener {
    public final MediaListAdapter controller;

    public MxPlayerClickListener(MediaListAdapter controller) {
        this.controller = controller;
    }

    /**
     * A show failure is ignored too, so this listener never starts or blocks playback by itself.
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
