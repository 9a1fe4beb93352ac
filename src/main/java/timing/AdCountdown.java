package timing;

import adcore.AdEvent;
import playback.PlaybackController;

/**
 * Ends an ad that runs past its time: once started, it tells the controller the ad finished.
 */
public class AdCountdown extends AdTimer {

    public AdCountdown(PlaybackController controller) {
        super(controller);
    }

    @Override
    public int getTimeoutMillis() {
        return 60000;
    }

    @Override
    public AdEvent getTimeoutEvent() {
        return AdEvent.AD_FINISHED;
    }
}
