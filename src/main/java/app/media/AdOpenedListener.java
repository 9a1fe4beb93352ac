package app.media;

import com.appnext.core.callbacks.OnAdOpened;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;


/**
 * Shared stateless instances; the code picks the branch. Code 0 reads ChannelHost.ChannelHostCallback, 1 reads the
 * player, and any other value falls to the series screen, so an unknown code never throws.
 */
public final class AdOpenedListener implements OnAdOpened {
   public static final AdOpenedListener INSTANCE_SERIE = new AdOpenedListener(2);
   public static final AdOpenedListener INSTANCE_DETAILS = new AdOpenedListener(0);
   public static final AdOpenedListener INSTANCE_PLAYER = new AdOpenedListener(1);
   public final int code;

   public void adOpened() {
      // Each branch only touches the owning class so that it is initialized
      switch(code) {
         case 0: {
            int init = ChannelHost.ChannelHostCallback.classInit;
            return;
         }
         case 1: {
            int init = EasyPlexMainPlayer.DEFAULT_FLAG;
            return;
         }
         default: {
            int init = SerieDetailsActivity.classInit;
            return;
         }
      }
   }

   public AdOpenedListener(int n) {
      this.code = n;
   }
}
