/*
 * Ad-click callback shared as two stateless instances. On a click it only reads one static field,
 * chosen by code: 0 reads the channel callback class and any other value reads the player class.
 * Nothing else happens.
 */
package app.media;

import com.appnext.core.callbacks.OnAdClicked;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public final class AdClickedListener implements OnAdClicked {
   public static final AdClickedListener INSTANCE_SERIE = new AdClickedListener(0);
   public static final AdClickedListener INSTANCE_PLAYER = new AdClickedListener(1);
   public final int code;

   public void adClicked() {
      // Each branch only touches the owning class so that it is initialized
      switch(code) {
         case 0: {
            int init = ChannelHost.ChannelHostCallback.classInit;
            return;
         }
         default: {
            int init = EasyPlexMainPlayer.DEFAULT_FLAG;
            return;
         }
      }
   }

   public AdClickedListener(int code) {
      this.code = code;
   }
}
