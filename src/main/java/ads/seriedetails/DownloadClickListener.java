/*
 * Gates an episode download behind the settings, the storage permission and the configured
 * download access mode. onClick first checks that downloads are enabled, then asks for write
 * permission if it is missing. Only on a later click, with permission granted, does it read the
 * access mode. It then starts the download through RewardedAdManager.startDownload, shows a
 * premium dialog, or loads a rewarded ad for the episode at index.
 */
package ads.seriedetails;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorviria.android.R;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import app.model.ShowEpisode;
import androidx.core.app.ActivityCompat;
import app.ui.DialogUtils;

public final class DownloadClickListener implements View.OnClickListener {

    public final RewardedAdManager.RewardedAdHandler holder;
    public final ShowEpisode serie;
    public final int index;

    public DownloadClickListener(RewardedAdManager.RewardedAdHandler holder, ShowEpisode serie, int index) {
        this.holder = holder;
        this.serie = serie;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        RewardedAdManager.RewardedAdHandler holder = this.holder;
        ShowEpisode serie = this.serie;
        int index = this.index;
        // Any enableDownload value other than 1 shows the disabled-download dialog and does
        // nothing else.
        if(holder.manager.settingsManager.getSettings().getEnableDownload() == 1){
            if (ContextCompat.checkSelfPermission(holder.manager.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 0 is passed and the download is not started here, so the user must
                // click again once permission is granted.
                ActivityCompat.requestPermissions((SerieDetailsActivity)holder.manager.context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        0);
            } else {
                // Download access mode decides between free, premium-only and ad-unlocked downloads
                String Access = holder.manager.settingsManager.getSettings().getDefaultDownloadsOptions();
                // An access value that matches none of the three strings, null included, does
                // nothing.
                if ("Free".equals(Access)) {
                    RewardedAdManager.startDownload(holder.manager,serie,index);
                } else if ("PremuimOnly".equals(Access)) {
                    // In this mode, subscriptionCheck values of 1 and 0 both lead to the same
                    // token fetch and download when f_2.a returns 1 for the auth manager; every
                    // other combination shows the premium dialog.
                    if (holder.manager.subscriptionCheck == 1 && com.applovin.impl.sdk.c.f_2.a(holder.manager.authManager) == 1) {
                        holder.manager.downloadTracker.getToken();
                        RewardedAdManager.startDownload(holder.manager,serie,index);
                    } else if(holder.manager.subscriptionCheck == 0 && com.applovin.impl.sdk.c.f_2.a(holder.manager.authManager) == 1){
                        holder.manager.downloadTracker.getToken();
                        RewardedAdManager.startDownload(holder.manager,serie,index);
                    } else DialogUtils.showPremiumDialog(holder.manager.context);
                } else if ("WithAdsUnlock".equals(Access)) {
                    if (holder.manager.subscriptionCheck == 1 && com.applovin.impl.sdk.c.f_2.a(holder.manager.authManager) == 1) {
                        holder.manager.downloadTracker.getToken();
                        RewardedAdManager.startDownload(holder.manager,serie,index);
                    } else {
                        // No download starts here; the rewarded ad is loaded for the same episode
                        // and index, with false as the third argument.
                        holder.loadRewardedAd(serie,index, false);
                    }
                }

            }

        } else DialogUtils.showNoDownloadDialog(holder.manager.context,holder.manager.context.getString(R.string.download_disabled));
    }
}
