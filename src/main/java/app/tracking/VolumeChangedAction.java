/*
 * Holds one volume value captured at construction and reports it through trackPlayerVolumeChanged
 * on each video tracker it is applied to.
 */
package app.tracking;

import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;

public final class VolumeChangedAction implements Consumer<VideoViewabilityTracker> {

    public final float volume;

    public VolumeChangedAction(float volume) {
        this.volume = volume;
    }

    @Override
    public final void accept(VideoViewabilityTracker videoViewabilityTracker) {
        videoViewabilityTracker.trackPlayerVolumeChanged(volume);
    }
}
