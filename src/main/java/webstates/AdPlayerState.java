/*
 * apply swaps the player over to the first queued ad and removes that ad from the queue; next
 * answers AD_FINISHED by stopping the player and returning PlayerState.INITIALIZE, and returns
 * null for every other event.
 */
package webstates;

import com.google.android.exoplayer2.SimpleExoPlayer;

import adcore.AdEvent;
import adcore.AdState;
import holders.PositionTracker;
import playback.PlaybackController;
import playback.PlaybackRequest;
import states.PlayerState;

/**
 * An ad of the controller's ad list plays in the player in place of the content. The content's
 * position is kept in the tracker, and the content comes back from there when the ad ends.
 */
public class AdPlayerState extends AdState {

    @Override
    public void apply(PlaybackController controller) {
        PositionTracker tracker = controller.positionTracker;
        PlaybackRequest ad = controller.adList == null ? null : controller.adList.getFirstAd();
        // With no player, or no ad with media, there is nothing to play, so control goes to
        // PlayerState.INITIALIZE and the queue stays unchanged.
        if (tracker == null || tracker.player == null || ad == null || ad.mediaSource == null) {
            controller.setState(PlayerState.INITIALIZE);
            return;
        }
        SimpleExoPlayer player = tracker.player;
        // A position is stored only from a seekable window, clamped so a negative reading becomes
        // 0; otherwise the earlier stored position is kept.
        tracker.resumePosition = player.isCurrentWindowSeekable() ? Math.max(0L, player.getCurrentPosition())
                : tracker.resumePosition;
        // Removing the ad before playing it means the next apply takes the following ad.
        controller.adList.items.remove(ad);
        // Both reset flags are set, so the ad starts from its beginning and the content's playback
        // position and state are dropped.
        player.prepare(ad.mediaSource, true, true);
        player.setPlayWhenReady(true);
    }

    @Override
    public AdState next(PlaybackController controller, AdEvent event) {
        if (event == AdEvent.AD_FINISHED) {
            if (controller.positionTracker != null && controller.positionTracker.player != null) {
                controller.positionTracker.player.stop();
            }
            return PlayerState.INITIALIZE;
        }
        return null;
    }
}
