/*
 * Keeps the anime details activity's rewardedAd field equal to the last load result. The field
 * holds the loaded ad on success and null on failure, so a null field means no ad is ready.
 */
package app.ui.listeners2;

import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoader extends RewardedAdLoadCallback {
  public final AnimeDetailsActivity activity;

  public RewardedAdLoader(AnimeDetailsActivity activity) {
      this.activity = activity;
  }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AnimeDetailsActivity activity = this.activity;
        activity.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        this.activity.rewardedAd = rewardedAd;
    }
}
