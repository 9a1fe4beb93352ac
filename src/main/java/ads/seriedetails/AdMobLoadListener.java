/*
 * Ad load listener for the series screen that keeps no reference to the activity it is given and
 * does nothing when a load fails.
 */
package ads.seriedetails;

import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AdMobLoadListener extends AdListener {
    public AdMobLoadListener(SerieDetailsActivity serieDetailsActivity) {
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
