/*
 * Ad-load callback that does nothing: the constructor ignores the player it receives, and both
 * load and error events are dropped.
 */
package app.player.listeners;

import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public class AdLoadListener implements com.vungle.warren.LoadAdCallback {

    public AdLoadListener(EasyPlexMainPlayer player) {
    }

    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, com.vungle.warren.error.VungleException error) {

    }

}
