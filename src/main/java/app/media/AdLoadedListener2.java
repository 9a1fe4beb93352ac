/*
 * Ad-loaded callback whose behaviour is picked by the int kind, with three shared instances for
 * kinds 0, 1 and 2. Each branch of adLoaded only reads a static flag into a local variable and has
 * no other effect. Any kind other than 0 or 1, including 2, takes the default branch.
 */
package app.media;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;


public final class AdLoadedListener2
    implements OnAdLoaded
{
  public static final AdLoadedListener2 ONE_TYPE;

  public static final AdLoadedListener2 ZERO_TYPE = new AdLoadedListener2(0);

  public final int kind;

  static {
    ONE_TYPE = new AdLoadedListener2(1);
    TWO_TYPE = new AdLoadedListener2(2);
  }

  public static final AdLoadedListener2 TWO_TYPE;

  public AdLoadedListener2(int kind) {
    this.kind = kind;
  }

  @Override
  public final void adLoaded(String str, AppnextAdCreativeType adType) {
      switch(kind) {

          case 0: {
              final int value = ChannelHost.ChannelHostCallback.ID;
          }
          break;


          case 1: {
              int flag = EasyPlexMainPlayer.DEFAULT_FLAG;
          }
          break;


          default: {
              int x = SerieDetailsActivity.DEFAULT_FLAG;
          }
          break;
      }
  }
}
