package timing;

import android.os.Handler;
import android.os.Looper;

import adcore.AdEvent;
import playback.PlaybackController;

/**
 * Gives an ad request getTimeoutMillis to be answered: once started, it tells the controller that
 * no ad came unless it is cancelled first.
 */
public class AdTimer {

    public final PlaybackController controller;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeout = this::onTimeout;

    public AdTimer(PlaybackController controller) {
        this.controller = controller;
    }

    public int getTimeoutMillis() {
        return 10000;
    }

    public AdEvent getTimeoutEvent() {
        return AdEvent.NO_PREROLL_AD;
    }

    public void start() {
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, getTimeoutMillis());
    }

    public void cancel() {
        handler.removeCallbacks(timeout);
    }

    public void onTimeout() {
        if (controller != null) {
            controller.onEvent(getTimeoutEvent());
        }
    }
}
