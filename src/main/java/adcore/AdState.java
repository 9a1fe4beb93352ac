/*
 * The base next ignores both arguments and returns null for every event, so a subclass reacts only
 * to the events it overrides next for.
 */
package adcore;

import playback.PlaybackController;
import states.State;

/**
 * A state of the playback state machine that reacts to ad events. next returns the state an event
 * leads to, or null when this state ignores it.
 */
public abstract class AdState extends State {

    public AdState next(PlaybackController controller, AdEvent event) {
        return null;
    }
}
