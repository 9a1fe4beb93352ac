/*
 * apply pauses the player and shows the tracker's web view; next hides that view on AD_FINISHED
 * and hands control to PlayerState.INITIALIZE, returning null to keep this state for any other
 * event.
 */
package webstates;

import android.view.View;

import adcore.AdEvent;
import adcore.AdState;
import playback.PlaybackController;
import states.PlayerState;

/**
 * An interactive ad shown in the tracker's web view over the paused content; the player's back
 * key steps that web view back while this state holds.
 */
public class WebPlayerState extends AdState {

    @Override
    public void apply(PlaybackController controller) {
        // Without a tracker there is nothing to pause or show, and the state stays in effect with
        // nothing changed.
        if (controller.positionTracker == null) {
            return;
        }
        if (controller.positionTracker.player != null) {
            // setPlayWhenReady(false) pauses without releasing the prepared media.
            controller.positionTracker.player.setPlayWhenReady(false);
        }
        if (controller.positionTracker.webView != null) {
            controller.positionTracker.webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public AdState next(PlaybackController controller, AdEvent event) {
        if (event == AdEvent.AD_FINISHED) {
            if (controller.positionTracker != null && controller.positionTracker.webView != null) {
                controller.positionTracker.webView.setVisibility(View.GONE);
            }
            return PlayerState.INITIALIZE;
        }
        return null;
    }
}
