/*
 * Ad listener for an episode row that shows the task's startAppAd as soon as an ad is received. If
 * no ad arrives, it shows the ads-failed dialog in the task's context.
 */
package ads.seriedetails;

import ads.seriedetails.DownloadRemovalTask.ItemViewCallback;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.ui.DialogUtils;

public class StartAppAdListener implements AdEventListener {
    public final ItemViewCallback outerRef;

    public StartAppAdListener(ItemViewCallback itemViewCallback) {
        this.outerRef = itemViewCallback;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DialogUtils.showAdsFailedDialog(outerRef.task.context);
    }

    @Override
    public void onReceiveAd(Ad ad) {
        outerRef.task.startAppAd.showAd();
    }
}
