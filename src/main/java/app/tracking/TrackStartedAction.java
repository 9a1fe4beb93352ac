/*
 * Holds a duration and a volume and passes them, in that order, to trackStarted on each video
 * tracker it is applied to.
 */
package app.tracking;

import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class TrackStartedAction implements Consumer<VideoViewabilityTracker> {

    public final float volume;
    public final float duration;

    public TrackStartedAction(float duration, float volume) {
        this.duration = duration;
        this.volume = volume;
    }

    @Override
    public final void accept(VideoViewabilityTracker t) {
        t.trackStarted(duration, volume);
    }
}
