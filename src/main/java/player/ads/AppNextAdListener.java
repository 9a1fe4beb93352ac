/*
 * A stateless OnAdOpened that does nothing, shared through INSTANCE.
 */
package player.ads;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext opened callback of the player's rewarded source rows. Opening is ignored; the close
 * callback beside it continues.
 */
public final class AppNextAdListener implements OnAdOpened {
    /**
     * One shared instance is enough because the listener keeps no state.
     */
    public static final AppNextAdListener INSTANCE = new AppNextAdListener();

    @Override
    public void adOpened() {
    }
}
