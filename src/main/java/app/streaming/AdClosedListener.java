/*
 * Starts playback of one media item in the streaming details activity when an Appnext ad closes.
 * The activity and the media are fixed at construction and read by the single callback.
 */
package app.streaming;

import com.appnext.core.callbacks.OnAdClosed;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

public final class AdClosedListener implements OnAdClosed {

    public final StreamingetailsActivity activity;
    public final Media media;

    public AdClosedListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        int defaultType = StreamingetailsActivity.DEFAULT_TYPE;
        activity.startPlayback(media);
    }
}
