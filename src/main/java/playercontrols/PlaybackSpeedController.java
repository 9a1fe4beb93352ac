/*
 * A plain holder with two public mutable fields and no behaviour; both are null until assigned.
 */
package playercontrols;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.lorviria.android.ui.player.views.EasyPlexPlayerView;

/**
 * The player and its view as the playback speed choice changes them.
 */
public class PlaybackSpeedController {
    public SimpleExoPlayer player;
    public EasyPlexPlayerView playerView;
}
