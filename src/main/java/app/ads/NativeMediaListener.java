/*
 * Implements all eight media view callbacks with empty bodies, so the ad SDK can be given a
 * listener that changes nothing.
 */
package app.ads;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

/**
 * The listener set on a native ad's media view. The screens that show native ads react to none of
 * its playback events, so each one is taken and nothing more happens.
 */
public class NativeMediaListener implements MediaViewListener {

    /**
     * Every callback below is empty, so behaviour added here reaches each native ad that uses this
     * listener.
     */
    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onComplete(MediaView mediaView) {
    }

    /**
     * The fullscreen callbacks are empty too, so entering or leaving fullscreen has no effect in
     * the app.
     */
    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }
}
