/*
 * Download button listener that opens the downloads dialog for the media. The exception is when
 * the wifi_check preference is true and NetworkUtils reports the device is not on Wi-Fi; then a
 * Wi-Fi warning dialog appears instead.
 */
package ads.moviedetails;

import android.view.View;

import app.ui.NetworkUtils;
import app.ui.DialogUtils;
import app.ui.ViewUtils2;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

public class DownloadClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final Media media;

    public DownloadClickListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View v) {
        final MovieDetailsActivity activity = this.activity;
        final String json = media.getId();
        final String title = media.getTitle();
        final String episodeTitle = media.getEpisodeTitle();
        final String desc = media.getDescription();

        // The preference defaults to false when it was never stored, so the downloads dialog then
        // opens without any network check.
        if (activity.preferences.getBoolean("wifi_check", false)) {
            if (NetworkUtils.isNotOnWifi(activity)) {
                DialogUtils.showWifiDialog(activity);
            } else {
                activity.showDownloadsDialog(media);
            }
        } else {
            activity.showDownloadsDialog(media);
        }
    }
}
