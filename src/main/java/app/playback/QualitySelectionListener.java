/*
 * Turns the quality options LinkLoader delivers for one Media into an action. When showList is
 * set, the labels go into a cancelable picker handled by SourceDialogClickListener. Otherwise the
 * first option is cast if a session is connected, or opened with openQualityMedia along with the
 * media's playback extra.
 */
package app.playback;

import android.widget.Toast;


import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.loader.LinkLoader;
import app.media.SourceDialogClickListener;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.model2.Season;
import app.quality.QualityOption;

public class QualitySelectionListener implements LinkLoader.QualityCallback {

    public final HistoryRecordHolder.DownloadSourceHolder handler;
    public final HistoryRecordHolder.DownloadSourceHolder holder;
    public final HistoryRecordHolder.DownloadSourceHolder middle;
    public final HistoryRecordHolder.DownloadSourceHolder outer;
    public final HistoryRecordHolder.DownloadSourceHolder owner;
    public final Media media;

    public QualitySelectionListener(HistoryRecordHolder.DownloadSourceHolder handler, Media media) {
        // All five fields alias the one holder passed in.
        this.handler = this.holder = this.middle = this.outer = this.owner = handler;

        this.media = media;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean showList) {

        if (showList) {
            if (qualities != null) {
                CharSequence[] qualityNames = new CharSequence[qualities.size()];
                // qualityNames[i] mirrors qualities.get(i), so a row index picked in the dialog
                // maps directly to its option.
                for (int i = 0; i < qualities.size(); i++) {
                    qualityNames[i] = qualities.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(handler.host.context,
                        R.style.MyAlertDialogTheme);
                String title = handler.host.context.getString(R.string.select_qualities);
                builder.setTitle(title);
                builder.setCancelable(true);
                // The full option list, not only the labels, is handed to the click listener
                // together with this callback and the media.
                SourceDialogClickListener clickListener = new SourceDialogClickListener(this, media, qualities, 1);
                builder.setItems(qualityNames, clickListener);
                builder.show();
            } else {
                // With showList true and no list, nothing opens; only a short toast appears.
                Toast.makeText(handler.host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Here qualities is read without a null check, so the caller must supply at least one
            // option when showList is false.
            Session session = com.google.android.gms.cast.framework.CastContext.getSharedInstance(handler.host.context).getSessionManager().getCurrentCastSession();
            if (session != null && session.isConnected()) {
                // Casting sends the first loaded quality URL.
                handler.castMedia(media, qualities.get(0).url);
            } else {
                handler.openQualityMedia(media, qualities.get(0).url, media.getPlaybackExtra());
            }
        }
    }

    @Override
    public void onError() {
        Toast.makeText(handler.host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
