/*
 * ironSource rewarded-video listener tied to one HistoryHolder and History entry; only
 * onRewardedVideoAdRewarded acts, handing the entry to grantReward, while open, close,
 * show-failure, click, start and end events are ignored.
 */
package app.stream;

import app.stream.HistoryAdapter.HistoryHolder;

import com.lorviria.android.data.local.entity.History;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSourceRewardListener implements RewardedVideoListener {
   public IronSourceRewardListener(HistoryHolder historyHolder, History history) {
      this.ownerTwo = historyHolder;
      this.historyItem = history;
   }

   @Override
   public void onRewardedVideoAdClosed() {
   }

   @Override
   public void onRewardedVideoAvailabilityChanged(boolean available) {
   }

   @Override
   public void onRewardedVideoAdOpened() {
   }

   @Override
   public void onRewardedVideoAdShowFailed(IronSourceError error) {
   }

   @Override
   public void onRewardedVideoAdClicked(Placement placement) {
   }

   @Override
   public void onRewardedVideoAdRewarded(Placement placement) {
      // The Placement argument is not read, so every placement grants the same entry.
      this.ownerTwo.grantReward(this.historyItem);
   }

   @Override
   public void onRewardedVideoAdEnded() {
   }

   @Override
   public void onRewardedVideoAdStarted() {
   }

   public final HistoryHolder ownerTwo;
   /**
    * Set once in the constructor, so each history entry needs its own listener.
    */
   public final History historyItem;
}
