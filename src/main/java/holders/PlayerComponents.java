/*
 * Plain holder: every field is public, mutable and null until it is assigned, with no checks on
 * when that happens.
 */
package holders;

import playback.PlaybackRequest;
import playerui.PlayerUiListener;

/**
 * The player activity's listeners and adapters that its playback controller hands events to,
 * with the video being played.
 */
public class PlayerComponents {
    public PlayerUiListener uiListener;
    public Object adsListener;
    public Object sourceAdapter;
    public Object qualityAdapter;
    public PlaybackRequest playbackInfo;
}
