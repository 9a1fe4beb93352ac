/*
 * Hides the AdMob banner on the movie details screen when its ad fails to load, so no empty banner
 * space is left; all other ad events are left to AdListener.
 */
package ads.moviedetails;

import android.view.View;

import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AdMobLoadListener extends AdListener {
    //this obj to call method inside callback
    public final MovieDetailsActivity activity;

    public AdMobLoadListener(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError error) {
        // Hide the ad.
        activity.binding.adMobBanner.setVisibility(View.GONE);
    }
}
