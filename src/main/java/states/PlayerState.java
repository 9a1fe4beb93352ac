/*
 * Starts or resumes the content and moves to ad states on ad events. apply prepares an idle player
 * with the controller's media, seeks to any tracked resume position and sets the player playing.
 */
package states;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import adcore.AdEvent;
import adcore.AdState;
import holders.PositionTracker;
import playback.PlaybackController;
import webstates.AdPlayerState;

/**
 * The content state: the controller's media plays in the player, from the tracked resume position
 * when one is set. INITIALIZE is where every new item starts.
 */
public class PlayerState extends AdState {

    /**
     * PlayerState has no fields, so this one shared instance serves every item and every return
     * from an ad.
     */
    public static final PlayerState INITIALIZE = new PlayerState();

    @Override
    public void apply(PlaybackController controller) {
        PositionTracker tracker = controller.positionTracker;
        if (tracker == null || tracker.player == null) {
            return;
        }
        SimpleExoPlayer player = tracker.player;
        if (controller.media != null && controller.media.mediaSource != null
                && player.getPlaybackState() == Player.STATE_IDLE) {
            // ExoPlayer's prepare(source, resetPosition, resetState): the position is reset only
            // when no resume position is set. Only an idle player is prepared, so one that already
            // holds media is not loaded again.
            player.prepare(controller.media.mediaSource, tracker.resumePosition == C.TIME_UNSET, false);
        }
        if (tracker.resumePosition != C.TIME_UNSET) {
            player.seekTo(tracker.resumePosition);
        }
        player.setPlayWhenReady(true);
    }

    @Override
    public AdState next(PlaybackController controller, AdEvent event) {
        switch (event) {
            case MAKE_AD_CALL:
                return new AdRequestedState();
            case SHOW_ADS:
                // Unlike in the ad-request state, a break with no ad held returns null here.
                return controller.hasAd() ? new AdPlayerState() : null;
            default:
                return null;
        }
    }
}
