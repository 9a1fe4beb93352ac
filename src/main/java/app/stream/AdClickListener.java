/*
 * Appnext click callback that picks a banner counter by type: the shared HISTORY instance (type 0)
 * reads HistoryAdapter.HistoryHolder.bannerCount, and UTILS (type 1) reads ViewUtils2.bannerCount.
 */
package app.stream;

import app.ui.ViewUtils2;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickListener implements OnAdClicked {
   public static final AdClickListener HISTORY = new AdClickListener(0);
   public static final AdClickListener UTILS = new AdClickListener(1);

   public AdClickListener(int type) {
      this.type = type;
   }

   // Only reads the banner counter; nothing else happens on a click
   @Override
   public final void adClicked() {
      switch(this.type) {
      case 0: {
         int count = HistoryAdapter.HistoryHolder.bannerCount;
         return;
      }
      default: {
         int count = ViewUtils2.bannerCount;
         return;
      }
      }
   }

   /**
    * Any value other than 0, not only 1, takes the ViewUtils2 branch.
    */
   public final int type;
}
