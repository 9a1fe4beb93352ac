/*
 * onClick routes every nonzero kind to a fresh DialogActionListener built from the same four
 * captures. For kind 0 it reads the default network from the row adapter's settings and shows that
 * network's ad. Only the AppLovin and StartApp branches attach the open-on-close step here; the
 * other three networks are left to the holder's own methods, which receive the media.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.lorviria.android.data.local.entity.Media;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import player.ads.MediaAdapter2;

/**
 * The "watch an ad to play" button of the unlock dialogs. Kind 0 is the player's media row: it
 * shows the interstitial of the row adapter's default network and opens the media once that ad
 * closes. Every other kind has the same captures and branch as DialogActionListener (6: a
 * PlaybackGate row, 8: a series' history entry) and is handed on to it.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
  public final int kind;
  public final Object host;
  public final Object item;
  /**
   * Typed as Object and cast only on the kind 0 path, where it must be a Dialog.
   */
  public final Object dialog;

  public WatchAdsClickListener(Object host, Object item, Object dialog, int kind) {
    this.kind = kind;
    this.host = host;
    this.item = item;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    if (kind != 0) {
      new DialogActionListener(host, item, dialog, kind).onClick(v);
      return;
    }
    MediaAdapter2.MediaViewHolder holder = (MediaAdapter2.MediaViewHolder) host;
    Media media = (Media) item;
    MediaAdapter2 adapter = holder.adapter;
    // The network is the one the adapter prepared its ads for on bind. Only a closed ad opens the
    // media; an ad that fails or is not shown leaves it closed, and the dialog is dismissed anyway.
    String net = adapter.appSettings.getSettings().getDefaultNetworkPlayer();
    // The null checks skip a network whose ad object the adapter never created. For example, if
    // AppLovin is chosen and appLovinAd is null, no branch runs: no ad shows, nothing opens, and
    // only the dialog closes. The same happens for a network name that matches none of the five.
    if ("AppLovin".equals(net) && adapter.appLovinAd != null) {
      // The listener is set on each click just before showAd, so the ad's close opens the media of
      // the row clicked last.
      adapter.appLovinAd.setListener(new MaxAdListener() {
        @Override public void onAdLoaded(MaxAd ad) {}
        @Override public void onAdDisplayed(MaxAd ad) {}
        @Override public void onAdHidden(MaxAd ad) { holder.openPlayer(media); }
        @Override public void onAdClicked(MaxAd ad) {}
        @Override public void onAdLoadFailed(String adUnitId, MaxError error) {}
        @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
      });
      adapter.appLovinAd.showAd();
    } else if ("StartApp".equals(net) && adapter.startAppAd != null) {
      adapter.startAppAd.showAd(new AdDisplayListener() {
        // adNotDisplayed is left empty, so an ad that never shows never opens the media.
        @Override public void adHidden(Ad ad) { holder.openPlayer(media); }
        @Override public void adDisplayed(Ad ad) {}
        @Override public void adClicked(Ad ad) {}
        @Override public void adNotDisplayed(Ad ad) {}
      });
    } else if ("UnityAds".equals(net)) {
      holder.showUnityAd(media);
    } else if ("Facebook".equals(net)) {
      holder.showFacebookInterstitial(media);
    } else if ("Admob".equals(net)) {
      holder.loadAdmobInterstitial(media);
    }
    ((Dialog) dialog).dismiss();
  }
}
