/*
 * A callback tagged with an int kind; KIND_ONE is one shared instance of kind 1, and adOpened
 * returns at once whatever the kind.
 */
package ads.moviedetails;

import com.appnext.core.callbacks.OnAdOpened;

/**
 * Appnext opened callback of the rewarded videos; the shared instance's kind names the screen
 * (1: the notification launch screen). Opening is ignored.
 */
public final class RewardedAdOpenedCallback implements OnAdOpened {
    public static final RewardedAdOpenedCallback KIND_ONE = new RewardedAdOpenedCallback(1);

    public final int kind;

    public RewardedAdOpenedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void adOpened() {
    }
}
