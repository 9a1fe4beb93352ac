/*
 * AppLovin MAX rewarded-ad listener bound to one HistoryHolder and one History entry; of its
 * callbacks, only onRewardedVideoCompleted acts, handing that entry to HistoryHolder.grantReward.
 */
package app.stream;

import app.stream.HistoryAdapter.HistoryHolder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lorviria.android.data.local.entity.History;

public class AppLovinRewardListener implements MaxRewardedAdListener {
   public AppLovinRewardListener(HistoryHolder historyHolder, History history) {
      this.ownerTwo = historyHolder;
      this.historyItem = history;
   }

   @Override
   public void onRewardedVideoCompleted(MaxAd ad) {
      // The grant depends on video completion; onUserRewarded below is empty, so a reward event
      // without completion grants nothing here.
      this.ownerTwo.grantReward(this.historyItem);
   }

   @Override
   public void onAdClicked(MaxAd ad) {
   }

   @Override
   public void onAdDisplayFailed(MaxAd ad, MaxError error) {
   }

   @Override
   public void onAdDisplayed(MaxAd ad) {
   }

   @Override
   public void onAdHidden(MaxAd ad) {
   }

   @Override
   public void onAdLoadFailed(String adUnitId, MaxError error) {
   }

   @Override
   public void onAdLoaded(MaxAd ad) {
   }

   @Override
   public void onRewardedVideoStarted(MaxAd ad) {
   }

   @Override
   public void onUserRewarded(MaxAd ad, MaxReward reward) {
   }

   public final HistoryHolder ownerTwo;
   /**
    * Fixed at construction, so each listener rewards only the entry it was built for.
    */
   public final History historyItem;
}
