/*
 * Opens the media through PlaybackGate when a rewarded ad ends, using the gate of the click that
 * started it.
 */
package player.ads;

import com.lorviria.android.data.local.entity.Media;

import adcallbacks.AdEventListener2;
import aderror.AdRequestError;

public class RewardAdListener implements AdEventListener2 {

    public final PlaybackGate.PlaybackGateClick gateClick;

    public final Media media;

    @Override
    public void creativeId(String str) {
    }

    @Override
    public void onAdClick(String str) {
    }

    @Override
    public void onAdEnd(String str) {
    }

    @Override
    public void onAdLeftApplication(String str) {
    }

    @Override
    public void onAdRewarded(String str) {
    }

    @Override
    public void onAdStart(String str) {
    }

    @Override
    public void onAdViewed(String str) {
    }

    /**
     * Opens the media whatever completed and clicked are, so an ad that did not complete still
     * leads on. The one-argument onAdEnd and onError do nothing.
     */
    @Override
    public void onAdEnd(String str, boolean completed, boolean clicked) {
        PlaybackGate.openMedia(this.gateClick.gate, this.media);
    }

    @Override
    public void onError(String str, AdRequestError adRequestError) {
    }

    public RewardAdListener(PlaybackGate.PlaybackGateClick playbackGateClick, Media media) {
        this.gateClick = playbackGateClick;
        this.media = media;
    }
}
