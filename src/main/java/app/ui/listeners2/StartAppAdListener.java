/*
 * Shows the StartApp ad held by the details host's outer object as soon as one is received, and
 * opens the ads-failed dialog in that outer context when none arrives.
 */
package app.ui.listeners2;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.ui.DialogUtils;

public class StartAppAdListener implements AdEventListener {

    public final DownloadDialogHost.DetailsHost owner;

    public StartAppAdListener(DownloadDialogHost.DetailsHost owner) {
            this.owner = owner;
        }

    @Override
    public void onReceiveAd(Ad ad) {
            owner.outer.startAppAd.showAd();
        }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
            DialogUtils.showAdsFailedDialog(owner.outer.context);
        }
}
