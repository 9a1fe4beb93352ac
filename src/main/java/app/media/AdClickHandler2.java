/*
 * Ad-click callback with three shared instances that differ only by kind, which adClicked switches
 * on. DETAILS is kind 0, PLAYER is 1 and SERIE_DETAILS is 2, and any other value takes the same
 * branch as 2.
 */
package app.media;

import com.appnext.core.callbacks.OnAdClicked;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;


public final class AdClickHandler2 implements OnAdClicked {
    public static final AdClickHandler2 DETAILS = new AdClickHandler2(0);
    public static final AdClickHandler2 PLAYER = new AdClickHandler2(1);
    public static final AdClickHandler2 SERIE_DETAILS = new AdClickHandler2(2);
    /**
     * Set once in the constructor; any value other than 0 and 1 behaves like SERIE_DETAILS.
     */
    public final int kind;

    public AdClickHandler2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        // Ad clicks trigger no action; each case only reads a static field of its owner class.
        switch (this.kind) {
            case 0:
                int detailsFlag = ChannelHost.ChannelHostCallback.DEFAULT_FLAG;
                return;
            case 1:
                int playerFlag = EasyPlexMainPlayer.DEFAULT_FLAG;
                return;
            default:
                int serieFlag = SerieDetailsActivity.DEFAULT_FLAG;
                return;
        }
    }
}
