/*
 * apply does nothing, and next is inherited from AdState, so whatever follows this state is
 * decided there.
 */
package adstates;

import adcore.AdState;
import playback.PlaybackController;

/**
 * The ad schedule's state while a break's ad plays; the schedule skips its window checks while it
 * holds.
 */
public class AdPlayingState extends AdState {

    @Override
    public void apply(PlaybackController controller) {
    }
}
