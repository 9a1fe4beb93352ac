/*
 * Receives the quality options that LinkLoader resolves for a Media. It either lets the user pick
 * one from a dialog or, when no list is wanted, sends the first option to a connected cast session
 * or to openQualityLink.
 */
package app.playback;

import android.widget.Toast;


import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.loader.LinkLoader;
import app.quality.QualityOption;
import details.SourceClickListener;

public class QualityListListener implements LinkLoader.QualityCallback {

    public final HistoryRecordHolder.DownloadSourceHolder handler;
    public final HistoryRecordHolder.DownloadSourceHolder holder;
    public final Media media;

    public QualityListListener(HistoryRecordHolder.DownloadSourceHolder handler, Media media) {
        // Both fields point to the same holder.
        this.handler = this.holder = handler;

        this.media = media;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean showList) {

        if (showList) {
            if (qualities != null) {
                // Labels are built in list order, so the position the dialog reports indexes
                // straight into qualities.
                CharSequence[] qualityNames = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualityNames[i] = qualities.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(handler.host.context,
                        R.style.MyAlertDialogTheme);
                String title = handler.host.context.getString(R.string.select_qualities);
                builder.setTitle(title);
                builder.setCancelable(true);
                SourceClickListener clickListener = new SourceClickListener(this, media, qualities, 2);
                builder.setItems(qualityNames, clickListener);
                builder.show();
            } else {
                Toast.makeText(handler.host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without a dialog the first option is used, so qualities must be non-null and
            // non-empty here; the cast path wins whenever a session exists and is connected.
            Session castSession = com.google.android.gms.cast.framework.CastContext.getSharedInstance(handler.host.context).getSessionManager().getCurrentCastSession();
            if (castSession != null && castSession.isConnected()) {
                handler.castMedia(media, qualities.get(0).url);
            } else {
                // The media's playback extra is passed along with the chosen url.
                handler.openQualityLink(media, qualities.get(0).url, media.getPlaybackExtra());
            }
        }
    }

    @Override
    public void onError() {
        // A failed load shows a generic toast and opens nothing.
        Toast.makeText(handler.host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
