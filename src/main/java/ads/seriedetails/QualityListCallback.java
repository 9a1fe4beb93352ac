/*
 * Receives the quality list fetched for an episode's video source and turns it into playback. With
 * several qualities it shows a cancelable dialog of their labels, whose choice goes to
 * DialogItemClickListener. With a single quality it plays that first entry straight away through
 * the item callback and logs its URL. A failed fetch shows an Error toast.
 */
package ads.seriedetails;

import ads.seriedetails.DownloadRemovalTask.ItemViewCallback;

import android.widget.Toast;


import app.media.DialogItemClickListener;
import app.model.ShowEpisode;
import app.model.StreamSource;
import com.lorviria.android.R;
import links.LinkLoader;
import logging.Logger2;
import app.quality.QualityOption;

import java.util.ArrayList;

public class QualityListCallback implements LinkLoader.QualityCallback {
    public final ItemViewCallback outerRef;
    public final ShowEpisode media;
    public final int position;

    public QualityListCallback(ItemViewCallback itemViewCallback, ShowEpisode showEpisode, int position) {
        this.outerRef = itemViewCallback;
        this.media = showEpisode;
        this.position = position;
    }

    @Override
    public void onQualities(ArrayList<QualityOption> qualities, boolean hasMultiple) {
        int i = 0;
        // The hasMultiple flag decides the path, not the list's size. When it is false, the first
        // entry is played even if more exist.
        if (hasMultiple) {
            if (qualities != null) {
                // Labels are copied in list order, so slot i holds qualities.get(i).label. When
                // qualities is null, no dialog is built and a NULL toast is shown instead.
                CharSequence[] labels = new CharSequence[qualities.size()];
                while (i < qualities.size()) {
                    labels[i] = qualities.get(i).label;
                    i++;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.outerRef.task.context, R.style.MyAlertDialogTheme);
                String string = this.outerRef.task.context.getString(R.string.select_qualities);
                builder.setTitle(string);
                builder.setCancelable(true);
                builder.setItems(labels, new DialogItemClickListener(this, this.media, qualities, this.position, 1));
                builder.show();
                return;
            }
            Toast.makeText(this.outerRef.task.context, "NULL", 0).show();
        } else {
            // This path needs at least one entry, because get(0) is read without a size check.
            this.outerRef.playStream(this.media, this.position, qualities.get(0).url, (StreamSource) this.media.getVideos().get(this.position));
            Object[] logArgs = {qualities.get(0).url};
            Logger2.logger.e("URL IS :%s", logArgs);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.outerRef.task.context, "Error", 0).show();
    }
}
