/*
 * Appnext ad-error callback with two shared instances told apart by index; adError ignores the
 * message for every index.
 */
package app.player.listeners;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
    /**
     * PLAYER_INSTANCE uses 0; any other value, such as SERIE_INSTANCE's 1, takes the default
     * branch of adError.
     */
    public final int index;
    public static final AdErrorListener PLAYER_INSTANCE = new AdErrorListener(0);
    public static final AdErrorListener SERIE_INSTANCE = new AdErrorListener(1);

    public AdErrorListener(int index) {
        this.index = index;
    }

    @Override
    public final void adError(String message) {
        switch (this.index) {
            case 0:

                break;
            default:

        }

    }
}
