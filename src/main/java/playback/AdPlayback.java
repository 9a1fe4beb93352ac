/*
 * setAd records the ad and skippable flag and shows them at once when a display exists.
 * dispatchEvent forwards events to host.controller, which must be set first or events are dropped.
 */
package playback;

import android.app.Activity;

import adcore.AdEvent;
import display.AdDisplay;
import network.StartCallback;

/**
 * The ad side of the player: shows the current ad through its display and hands ad events on to
 * the host's playback controller.
 */
public class AdPlayback implements StartCallback {

    /** The activity and controller the ads play for. */
    public static class Host {
        public Activity player;
        public PlaybackController controller;
    }

    public final AdDisplay display;
    /**
     * Final, but its fields start null and are filled in from outside.
     */
    public final Host host = new Host();
    public PlaybackRequest ad;
    public boolean skippable;

    public AdPlayback(AdDisplay display) {
        this.display = display;
    }

    public void setAd(PlaybackRequest ad, boolean skippable) {
        this.ad = ad;
        this.skippable = skippable;
        if (display != null) {
            display.showAd(ad, skippable);
        }
    }

    public void dispatchEvent(AdEvent event) {
        if (host.controller != null) {
            host.controller.onEvent(event);
        }
    }
}
