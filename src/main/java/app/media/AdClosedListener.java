/*
 * Ad-close callback that resumes playback once an ad is dismissed. With code 0, target must be a
 * ChannelHostCallback and payload a LatestEpisodes, and that episode's stream starts. Any other
 * code treats them as EasyPlexMainPlayer and Media and plays the media directly.
 */
package app.media;

import com.appnext.core.callbacks.OnAdClosed;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public final class AdClosedListener implements OnAdClosed {
   public final int code;
   public final Object target;
   public final Object payload;

   public void onAdClosed() {
      switch(code) {
         case 0:
            ChannelHost.ChannelHostCallback callback = (ChannelHost.ChannelHostCallback) this.target;
            LatestEpisodes episode = (LatestEpisodes) this.payload;
            callback.startStream(episode);
            return;
         default:
            EasyPlexMainPlayer player = (EasyPlexMainPlayer)this.target;
                 Media media0 = (Media)this.payload;
            // Only touches the player class so that it is initialized
            int init = EasyPlexMainPlayer.DEFAULT_FLAG;
            player.playMediaDirect(media0);
      }
   }

   /**
    * Argument order is target, payload, tag. A pair that does not match the tag throws
    * ClassCastException only when the ad closes, not here.
    */
   public AdClosedListener(Object o,Object p, int tag) {
      this.code = tag;
      this.target = o;
      this.payload = p;
   }
}
