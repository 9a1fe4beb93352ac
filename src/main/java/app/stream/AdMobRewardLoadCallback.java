/*
 * Keeps the holder's adapter.rewardedAd matching the latest AdMob rewarded load: success stores
 * the ad, and failure sets it to null so an earlier ad does not stay cached.
 */
package app.stream;

import app.stream.HistoryAdapter.HistoryHolder;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdMobRewardLoadCallback extends RewardedAdLoadCallback {
   public AdMobRewardLoadCallback(HistoryHolder historyHolder) {
      this.ownerTwo = historyHolder;
   }

   @Override
   public void onAdLoaded(RewardedAd rewardedAd) {
      this.ownerTwo.adapter.rewardedAd = rewardedAd;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError loadAdError) {
      this.ownerTwo.adapter.rewardedAd = null;
   }

   /**
    * Reached through ownerTwo.adapter on both callbacks.
    */
   public final HistoryHolder ownerTwo;
}
