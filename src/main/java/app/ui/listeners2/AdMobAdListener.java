/*
 * Receives ad events for the anime detail screen but keeps nothing from the activity and reacts to
 * no event, including load failures.
 */
package app.ui.listeners2;

import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public class AdMobAdListener extends AdListener {

    public AdMobAdListener(AnimeDetailsActivity activity) {}

    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError loadAdError){
    }
  }
