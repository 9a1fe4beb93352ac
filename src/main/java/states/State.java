package states;

import playback.PlaybackController;

/**
 * One state of the player's playback state machine. PlaybackController.setState enters a state by
 * calling apply, and a controller brought back from the background applies its state again.
 */
public abstract class State {

    /** Puts the controller's player and views into this state. */
    public abstract void apply(PlaybackController controller);
}
