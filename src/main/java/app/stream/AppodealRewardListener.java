/*
 * Appodeal rewarded-video callbacks for one HistoryHolder and History entry; only
 * onRewardedVideoFinished acts, passing the entry to HistoryHolder.grantReward, while load, show,
 * close, expiry and click events are ignored.
 */
package app.stream;

import app.stream.HistoryAdapter.HistoryHolder;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.lorviria.android.data.local.entity.History;

public class AppodealRewardListener implements RewardedVideoCallbacks {
   public AppodealRewardListener(HistoryHolder historyHolder, History history) {
      this.ownerTwo = historyHolder;
      this.historyItem = history;
   }

   @Override
   public void onRewardedVideoLoaded(boolean precache) {
   }

   @Override
   public void onRewardedVideoFailedToLoad() {
   }

   @Override
   public void onRewardedVideoShown() {
   }

   @Override
   public void onRewardedVideoShowFailed() {
   }

   @Override
   public void onRewardedVideoFinished(double amount, String currency) {
      // The amount and currency Appodeal reports are not used; any finish grants the same entry.
      this.ownerTwo.grantReward(this.historyItem);
   }

   @Override
   public void onRewardedVideoClosed(boolean finished) {
   }

   @Override
   public void onRewardedVideoExpired() {
   }

   @Override
   public void onRewardedVideoClicked() {
   }

   public final HistoryHolder ownerTwo;
   public final History historyItem;
}
