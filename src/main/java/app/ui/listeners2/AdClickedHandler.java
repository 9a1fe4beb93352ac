/*
 * An Appnext ad-click callback whose behavior is fixed by an integer kind set at construction. The
 * four shared instances cover kinds 0 to 3. On each click the kind picks one branch, and that
 * branch reads a static field from a different class into a local variable.
 */
package app.ui.listeners2;

import com.appnext.core.callbacks.OnAdClicked;

import app.media.ChannelHost;
import app.media.SettingsDialogActions;
import player.ads.EpisodeAdapter;

public final class AdClickedHandler implements OnAdClicked {
    public static final AdClickedHandler PRIMARY = new AdClickedHandler(0);
    public static final AdClickedHandler SECONDARY = new AdClickedHandler(1);
    public static final AdClickedHandler TERTIARY = new AdClickedHandler(2);
    public static final AdClickedHandler QUATERNARY = new AdClickedHandler(3);

    /**
     * Picks the adClicked branch. Any value other than 0, 1 or 2 goes to the default branch, so
     * QUATERNARY and any larger kind behave the same.
     */
    public final int kind;

    public AdClickedHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        switch (kind) {
            case 0: {
                int marker = DownloadDialogHost.DetailsHost.ID;
                break;
            }

            case 1: {
                int marker2 = SettingsDialogActions.QueueMenuHolder.ID;
                break;
            }

            case 2: {
                int marker3 = ChannelHost.ChannelHostCallback.ID;
                break;
            }

            default: {
                int marker4 = EpisodeAdapter.EpisodeViewHolder.defaultIndex;
                break;
            }
        }
    }
}
