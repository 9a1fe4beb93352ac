/*
 * Holds back the content while pre-roll ads are fetched, then moves to the ad or to the content.
 */
package states;

import adcore.AdEvent;
import adcore.AdState;
import playback.PlaybackController;
import webstates.AdPlayerState;

/**
 * Before the content starts: ads are asked for, and the content waits for the answer.
 */
public class PreRollAdState extends AdState {

    @Override
    public void apply(PlaybackController controller) {
        if (controller.positionTracker != null && controller.positionTracker.player != null) {
            // Pausing before the request keeps an already prepared player from starting the
            // content while the answer is pending.
            controller.positionTracker.player.setPlayWhenReady(false);
        }
        controller.requestAds();
    }

    @Override
    public AdState next(PlaybackController controller, AdEvent event) {
        switch (event) {
            case PRE_ROLL_AD_RECEIVED:
                // An answer that leaves no ad held goes straight to the content, as NO_PREROLL_AD
                // does.
                return controller.hasAd() ? new AdPlayerState() : PlayerState.INITIALIZE;
            case NO_PREROLL_AD:
                return PlayerState.INITIALIZE;
            default:
                return null;
        }
    }
}
