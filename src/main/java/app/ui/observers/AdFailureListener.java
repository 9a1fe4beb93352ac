/*
 * Google Mobile Ads listener for MainFragment. Its only override ignores load failures, and the
 * fragment argument is accepted but never stored.
 */
package app.ui.observers;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AdFailureListener extends AdListener {
    public AdFailureListener(MainFragment homeFragment) {
    }

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError adError) {
        // Load failures are ignored.
    }
}
