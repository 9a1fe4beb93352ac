/*
 * Vungle load callback that accepts the player in its constructor without keeping it, so instances
 * hold no state and both callbacks return at once.
 */
package app.player.listeners;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public class NoopAdListener implements com.vungle.warren.LoadAdCallback {
    public NoopAdListener(EasyPlexMainPlayer player) {
        // No-op constructor
    }

    @Override
    public void onAdLoad(String adUrl) {
        // No-op implementation
    }

    @Override
    public void onError(String adType, com.vungle.warren.error.VungleException error) {
        // No-op implementation
    }
}
