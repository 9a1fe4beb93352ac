/*
 * Appnext open callback: HISTORY (type 0) reads HistoryAdapter.HistoryHolder.bannerCount, while
 * UTILS and any other type reset ViewUtils2.adCounter.
 */
package app.stream;

import app.ui.ViewUtils2;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedListener implements OnAdOpened {
   public static final AdOpenedListener HISTORY = new AdOpenedListener(0);
   public static final AdOpenedListener UTILS = new AdOpenedListener(1);

   public AdOpenedListener(int type) {
      this.type = type;
   }

   @Override
   public final void adOpened() {
      switch(this.type) {
      case 0: {
         int count = HistoryAdapter.HistoryHolder.bannerCount;
         return;
      }
      default:
         // Of the Appnext listeners here, only this branch writes state; each opened ad restarts
         // the counter from 0.
         ViewUtils2.adCounter = 0;
         return;
      }
   }

   public final int type;
}
