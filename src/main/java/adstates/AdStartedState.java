/*
 * apply leaves the controller untouched. next moves on to AdPlayingState for every event except
 * AD_FINISHED, which returns null.
 */
package adstates;

import adcore.AdEvent;
import adcore.AdState;
import playback.PlaybackController;

/**
 * The ad schedule's state once an ad break has begun and before its ad plays; the schedule skips
 * its window checks while it holds.
 */
public class AdStartedState extends AdState {

    @Override
    public void apply(PlaybackController controller) {
    }

    @Override
    public AdState next(PlaybackController controller, AdEvent event) {
        // Each call builds a new AdPlayingState, so no state instance is shared between
        // transitions.
        return event == AdEvent.AD_FINISHED ? null : new AdPlayingState();
    }
}
