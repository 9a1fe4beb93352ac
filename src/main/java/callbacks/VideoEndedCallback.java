/*
 * Supplies a video-end listener that does nothing; it holds no state, so one shared instance
 * serves every caller.
 */
package callbacks;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * The end of an Appnext rewarded video on the details screens: nothing follows from it, the ad's
 * close callback continues the flow.
 */
public final class VideoEndedCallback implements OnVideoEnded {

    public static final VideoEndedCallback INSTANCE = new VideoEndedCallback();

    @Override
    public void videoEnded() {
    }
}
