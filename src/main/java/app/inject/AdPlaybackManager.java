/*
 * Passes the given AdDisplay straight to AdPlayback's constructor and adds no behaviour of its
 * own.
 */
package app.inject;

import display.AdDisplay;

import playback.AdPlayback;

public class AdPlaybackManager extends AdPlayback {

    public AdPlaybackManager(AppModule module, AdDisplay factory) {

        super(factory);

    }
}
