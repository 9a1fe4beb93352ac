/*
 * Plain mutable holder of the player's playback objects; the player and view fields start null.
 */
package holders;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The player's playback parts as its controller reaches them: the ExoPlayer instance, its view,
 * the web view of web streams, the ad overlay, and the position to resume at (C.TIME_UNSET for
 * none).
 */
public class PositionTracker {
    public SimpleExoPlayer player;
    public PlayerView playerView;
    public WebView webView;
    public ViewGroup overlay;
    /**
     * C.TIME_UNSET marks that no position is saved, so callers must check for it and not for 0,
     * since 0 is a real position at the very start.
     */
    public long resumePosition = C.TIME_UNSET;
}
