// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package visibility;

import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.video.vast.player.b_2;

/** The video player's visibility listener, for the player presenter that it was made for. */
public final class PlayerVisibilityCallback extends VisibilityTrackerListener {
    public final b_2 presenter;

    public PlayerVisibilityCallback(b_2 presenter) {
        this.presenter = presenter;
    }
}
