/*
 * Handles the choice of one entry in a quality dialog. The listener takes the URL of the
 * QualityOption at index and hands it, with the stored history, series and media, to
 * AnimeDetailsActivity.startFromQuality, then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;
import com.lorviria.android.ui.animes.FallbackQualityCallback;

import home.response.HomeResponse;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class DownloadClickListener implements View.OnClickListener {
    public final FallbackQualityCallback host;
    /**
     * Holds QualityOption entries, and index must lie inside it when the click arrives.
     */
    public final ArrayList qualities;
    public final int index;
    public final History history;
    public final HomeResponse series;
    public final Media media;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        FallbackQualityCallback host = this.host;
        ArrayList qualities = this.qualities;
        int index = this.index;
        History history = this.history;
        HomeResponse series = this.series;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // The activity is reached through the callback's host chain, host.host.outer.
        AnimeDetailsActivity.startFromQuality(host.host.outer, ((QualityOption) qualities.get(index)).url, history, series, media);
        // Runs only after startFromQuality returns, so an exception thrown there leaves the dialog
        // visible.
        dialog.hide();
    }

    public DownloadClickListener(FallbackQualityCallback host, ArrayList qualities, int index, History history, HomeResponse series, Media media, Dialog dialog) {
        this.host = host;
        this.qualities = qualities;
        this.index = index;
        this.history = history;
        this.series = series;
        this.media = media;
        this.dialog = dialog;
    }
}
