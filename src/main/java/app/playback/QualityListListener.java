package app.playback;

import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.google.android.gms.cast.framework.Session;

import java.util.ArrayList;

import app.loader.LinkLoader;
import app.quality.QualityOption;
import details.SourceClickListener;

/**
 * Handles loaded qualities for a Media by listing them or by using the first one at once.
 */
public class QualityListListener implements LinkLoader.QualityCallback {

    public final HistoryRecordHolder.DownloadSourceHolder handler;
    public final Media media;

    public QualityListListener(HistoryRecordHolder.DownloadSourceHolder handler, Media media) {
        this.handler = handler;

        this.media = media;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean showList) {

        if (showList) {
            // A null list with showList set only shows a "NULL" toast.
            if (qualities != null) {
                CharSequence[] qualityNames = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    qualityNames[i] = qualities.get(i).label;
                }
                // Items keep list order, so the clicked position indexes qualities.
                androidx.appcompat.app.f_2.a_2 builder = new androidx.appcompat.app.f_2.a_2(handler.host.context,
                        R.style.MyAlertDialogTheme);
                String title = handler.host.context.getString(R.string.select_qualities);
                AlertController.b_2 params = builder.a;
                params.d = title;
                params.m = true;
                SourceClickListener clickListener = new SourceClickListener(this, media, qualities, 2);
                params.q = qualityNames;
                params.s = clickListener;
                builder.m();
            } else {
                Toast.makeText(handler.host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            Session castSession = androidx.fragment.app.l_2.a(handler.host.context);
            if (castSession != null && castSession.isConnected()) {
                // Both the cast and the local path take the first quality, so qualities must hold
                // at least one entry.
                handler.castMedia(media, qualities.get(0).url);
            } else {
                handler.openQualityLink(media, qualities.get(0).url, media.getPlaybackExtra());
            }
        }
    }

    @Override
    public void onError() {
        Toast.makeText(handler.host.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
