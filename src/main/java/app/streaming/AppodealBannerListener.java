/*
 * Reveals the Appodeal banner view of the streaming details activity once a banner has loaded.
 * Every other banner event is ignored, so a banner that fails, expires or is shown leaves the
 * view's visibility as it was.
 */
package app.streaming;

import android.view.View;

import com.appodeal.ads.BannerCallbacks;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

/**
 * This is AppodealBannerListener class. It implements BannerCallbacks.
 */

public class AppodealBannerListener implements BannerCallbacks {

    public final StreamingetailsActivity activity;

    public AppodealBannerListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBannerLoaded(int height, boolean isPrecache) {
        // The view is shown whatever the reported height or precache flag.
        activity.binding.appodealBannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerFailedToLoad() {

    }

    @Override
    public void onBannerShown() {

    }

    @Override
    public void onBannerShowFailed() {

    }

    @Override
    public void onBannerClicked() {

    }

    @Override
    public void onBannerExpired() {

    }
}
