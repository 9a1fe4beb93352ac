/*
 * Reacts to an ad load on the holder's record holder. A received ad is shown through the host's
 * showAd, and a failed one opens the ads-failed dialog on the holder's Context.
 */
package app.playback;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import app.ui.DialogUtils;

public class StartAppAdListener implements AdEventListener {

    public final HistoryRecordHolder.DownloadSourceHolder holder;

    public StartAppAdListener(HistoryRecordHolder.DownloadSourceHolder serverHolder) {
        this.holder = serverHolder;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        DialogUtils.showAdsFailedDialog(holder.recordHolder.context);
    }

    @Override
    public void onReceiveAd(Ad ad) {
        holder.recordHolder.host.showAd();
    }
}
