/*
 * State entered while a mid-roll ad is being fetched; entering it asks the controller for ads
 * without pausing the content.
 */
package states;

import adcore.AdEvent;
import adcore.AdState;
import playback.PlaybackController;
import webstates.AdPlayerState;

/**
 * A mid-roll ad was asked for while the content keeps playing. A received ad waits for the break;
 * a break reached first shows whatever ad is already held.
 */
public class AdRequestedState extends AdState {

    @Override
    public void apply(PlaybackController controller) {
        controller.requestAds();
    }

    @Override
    public AdState next(PlaybackController controller, AdEvent event) {
        switch (event) {
            case AD_RECEIVED:
                // A received ad hands control back to the shared content state, whose apply
                // resumes playback.
                return PlayerState.INITIALIZE;
            case SHOW_ADS:
                // A break reached with no ad held resumes the content instead.
                return controller.hasAd() ? new AdPlayerState() : PlayerState.INITIALIZE;
            default:
                return null;
        }
    }
}
