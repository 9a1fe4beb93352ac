/*
 * Load listener that takes a HistoryHolder without keeping it; onAdLoad and onError have empty
 * bodies, so neither result changes anything.
 */
package app.stream;

import adcallbacks.AdLoadListener;
import aderror.AdRequestError;

import app.stream.HistoryAdapter.HistoryHolder;

public class AdLoadCallback implements AdLoadListener {
   public AdLoadCallback(HistoryHolder historyHolder) {
   }

   @Override
   public void onAdLoad(String adId) {
   }

   @Override
   public void onError(String adId, AdRequestError error) {
   }
}
