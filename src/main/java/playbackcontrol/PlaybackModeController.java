/*
 * applyMode maps a PlaybackMode to the player view's resize mode. FILL stretches the video, ZOOM
 * crops it to fill the view, and every other mode keeps the whole frame in view.
 */
package playbackcontrol;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import playbackmode.PlaybackMode;

/**
 * The player's aspect mode: how the video fits its view. The mode button applies the next mode.
 */
public class PlaybackModeController {

    public final PlayerView playerView;
    /**
     * Starts as FIT; applyMode reads only its argument and leaves this field as it is.
     */
    public PlaybackMode mode = PlaybackMode.FIT;

    public PlaybackModeController(PlayerView playerView) {
        this.playerView = playerView;
    }

    public void applyMode(PlaybackMode playbackMode) {
        // A null mode throws NullPointerException here, at the switch.
        switch (playbackMode) {
            case FILL:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                break;
            case ZOOM:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                break;
            // Covers FIT and any mode without its own case.
            default:
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                break;
        }
    }
}
