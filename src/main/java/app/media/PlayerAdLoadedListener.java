/*
 * Ad-loaded callback selected by kind and exposed as two shared instances, so callers can reuse
 * ZERO_INSTANCE or ONE_INSTANCE instead of creating a listener for each ad request.
 */
package app.media;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public final class PlayerAdLoadedListener implements OnAdLoaded {
    public final int kind;

    /**
     * Any kind other than 0 takes the default branch, so ONE_INSTANCE behaves like every nonzero
     * kind.
     */
    public PlayerAdLoadedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adLoaded(String placementId, AppnextAdCreativeType adType) {
        // Both branches only read a static value; nothing else happens when the ad loads.
        switch (kind) {
            case 0: {
                // The local is never used after this read.
                int i = ChannelHost.ChannelHostCallback.ID;
                return;
            }
            default: {
                int i2 = EasyPlexMainPlayer.DEFAULT_FLAG;
                return;
            }
        }
    }
    public final static PlayerAdLoadedListener ZERO_INSTANCE = new PlayerAdLoadedListener(0);
    public final static PlayerAdLoadedListener ONE_INSTANCE = new PlayerAdLoadedListener(1);
}
