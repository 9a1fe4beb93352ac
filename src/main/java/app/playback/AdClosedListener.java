/*
 * Runs the action that waited behind an ad once the ad is closed, picking the target by the kind
 * fixed at construction. For kind 0, first must be a DownloadSourceHolder and second a type string
 * that picks download, web play, play or streaming for the media. Any other kind treats first as a
 * SerieDetailsActivity and second as a History record to play from.
 */
package app.playback;

import com.appnext.core.callbacks.OnAdClosed;
import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import java.util.Objects;

public final class AdClosedListener implements OnAdClosed {
    /**
     * Every value other than 0 takes the history branch, so first and second must hold the types
     * that branch casts to, or onAdClosed throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Media media;

    public AdClosedListener(Object obj, Object obj2, Media media, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.media = media;
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 0:
                String mediaType = (String) this.second;
                Media media = this.media;
                HistoryRecordHolder.DownloadSourceHolder serverHolder = (HistoryRecordHolder.DownloadSourceHolder) this.first;
                Objects.requireNonNull(serverHolder);
                // An unmatched type string, or null, starts nothing and the method just returns.
                if ("0".equals(mediaType)) {
                    serverHolder.startDownloadFlow(media);
                } else if ("1".equals(mediaType)) {
                    serverHolder.startWebPlayFlow(media);
                } else if ("2".equals(mediaType)) {
                    serverHolder.startPlayFlow(media);
                } else if ("streaming".equals(mediaType)) {
                    serverHolder.startStreamingFlow(media);
                }
                return;
            default: {
                History history = (History) this.second;
                Media historyMedia = this.media;
                SerieDetailsActivity activity = (SerieDetailsActivity) this.first;
                activity.playFromHistory(history, historyMedia);
            }
        }
    }
}
