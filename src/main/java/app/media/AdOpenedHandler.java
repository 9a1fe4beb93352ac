/*
 * Appnext ad-opened callback with two shared instances, FIRST for kind 0 and SECOND for kind 1.
 * adOpened only reads a static flag into a local variable, chosen by kind, and changes no state.
 */
package app.media;

import com.appnext.core.callbacks.OnAdOpened;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public final class AdOpenedHandler implements OnAdOpened {
    public static final AdOpenedHandler FIRST = new AdOpenedHandler(0);
    public static final AdOpenedHandler SECOND = new AdOpenedHandler(1);

    public final int kind;

    public AdOpenedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        // Kind 0 reads the ChannelHost callback's flag and every other kind reads the player's
        // flag.
        switch (this.kind) {
            case 0:
                int ownerFlag = ChannelHost.ChannelHostCallback.DEFAULT_FLAG;
                break;
            default:
                int playerFlag = EasyPlexMainPlayer.DEFAULT_FLAG;
        }
    }
}
