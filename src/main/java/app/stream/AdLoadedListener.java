/*
 * Appnext load callback that does not read its creative id or type arguments; when a banner loads,
 * HISTORY (type 0) reads HistoryAdapter.HistoryHolder.bannerCount and UTILS (type 1) reads
 * ViewUtils2.bannerCount.
 */
package app.stream;

import app.ui.ViewUtils2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {
   public static final AdLoadedListener HISTORY = new AdLoadedListener(0);
   public static final AdLoadedListener UTILS = new AdLoadedListener(1);

   public AdLoadedListener(int type) {
      this.type = type;
   }

   // Only reads the banner counter; nothing else happens on load
   @Override
   public final void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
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
    * Chosen at construction and fixed; 0 means history, and anything else means ViewUtils2.
    */
   public final int type;
}
