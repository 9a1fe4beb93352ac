/*
 * Error callback that never reads the error text and acts on its value alone: instance 0 returns
 * at once, and any other value, such as instance 1, touches DownloadRemovalTask.ItemViewCallback.
 */
package player.ads;

import com.appnext.core.callbacks.OnAdError;

import ads.seriedetails.DownloadRemovalTask;

public final class AdErrorHandler implements OnAdError {
    public static final AdErrorHandler zero = new AdErrorHandler(0);
    public static final AdErrorHandler one = new AdErrorHandler(1);
    /**
     * Same object as zero, so identity checks against either name match.
     */
    public static final AdErrorHandler KIND_ZERO = zero;
    public final int value;

    public AdErrorHandler(final int n) {
        this.value = n;
    }

    @Override
    public final void adError(final String s) {
        switch (this.value) {
            case 0:
                return;
            default: {
                // reading the field makes sure the class is initialized
                int flag = DownloadRemovalTask.ItemViewCallback.INIT_FLAG;
                return;
            }
        }
    }
}
