/*
 * Logs player events through ExoPlayer's EventLogger and also serves as a metadata output, whose
 * onMetadata does nothing.
 */
package app.player.analytics;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.EventLogger;

/**
 * The player's event log: ExoPlayer's EventLogger, also registered as the player's metadata
 * output as older ExoPlayer versions had it.
 */
public class PlaybackAnalyticsListener extends EventLogger implements MetadataOutput {

    /**
     * The track selector lets EventLogger include the mapped track information in its log.
     */
    public PlaybackAnalyticsListener(DefaultTrackSelector trackSelector) {
        super(trackSelector);
    }

    /** Metadata is already logged through the analytics callback, with its event time. */
    @Override
    public void onMetadata(Metadata metadata) {
    }
}
