package app.ui.listeners2;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The end of an Appnext rewarded video on a history item: only the close callback acts, so the
 * end itself needs nothing.
 */
public final class VideoEndedListener implements OnVideoEnded {
    public static final VideoEndedListener INSTANCE = new VideoEndedListener();

    @Override
    public final void videoEnded() {
    }
}
