/*
 * Fixes the AdTimer timeout at 5000 milliseconds, five seconds, for the given controller.
 */
package app.inject;

import playback.PlaybackController;

import timing.AdTimer;

public class AdTimeoutPolicy extends AdTimer {

    public AdTimeoutPolicy(AppModule module, PlaybackController ctrl) {

        super(ctrl);
    }

    @Override
    public int getTimeoutMillis() {

        return 5000;
    }

}
