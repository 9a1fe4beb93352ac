/*
 * Reward listener for the AdEventListener2 callbacks, tied to one HistoryHolder and History entry;
 * only the three-argument onAdEnd acts, passing the entry to grantReward.
 */
package app.stream;

import adcallbacks.AdEventListener2;
import aderror.AdRequestError;

import app.stream.HistoryAdapter.HistoryHolder;

import com.lorviria.android.data.local.entity.History;

public class ServerRewardListener implements AdEventListener2 {
   public ServerRewardListener(HistoryHolder historyHolder, History history) {
      this.ownerTwo = historyHolder;
      this.historyItem = history;
   }

   @Override
   public void onAdClick(String adId) {
   }

   @Override
   public void onAdEnd(String adId) {
   }

   @Override
   public void onAdEnd(String adId, boolean completed, boolean clicked) {
      // The completed and clicked flags are not checked, so any ad end reported through this
      // overload grants the entry; onAdRewarded and the one-argument onAdEnd do nothing.
      this.ownerTwo.grantReward(this.historyItem);
   }

   @Override
   public void onAdLeftApplication(String adId) {
   }

   @Override
   public void onAdRewarded(String adId) {
   }

   @Override
   public void onAdStart(String adId) {
   }

   @Override
   public void onAdViewed(String adId) {
   }

   @Override
   public void onError(String adId, AdRequestError error) {
   }

   @Override
   public void creativeId(String creativeId) {
   }

   public final HistoryHolder ownerTwo;
   public final History historyItem;
}
