/*
 * Appnext error callback with the same two shared instances as the click listener: HISTORY (type
 * 0) reads the history holder's bannerCount, and UTILS (type 1) reads ViewUtils2.bannerCount.
 */
package app.stream;

import app.ui.ViewUtils2;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError {
   public static final AdErrorListener HISTORY = new AdErrorListener(0);
   public static final AdErrorListener UTILS = new AdErrorListener(1);

   public AdErrorListener(int type) {
      this.type = type;
   }

   // Only reads the banner counter; the error is ignored
   @Override
   public final void adError(String error) {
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
    * Only 0 selects the history counter; every other value reads ViewUtils2.
    */
   public final int type;
}
