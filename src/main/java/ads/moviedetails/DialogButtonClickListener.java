/*
 * Starts playback when the user taps a player option in a stream dialog, for three callers chosen
 * by kind: 0 is the movie details screen, 1 a download source holder, and any other value a
 * stream-item dialog handler. The constructor stores everything untyped and onClick casts it back
 * per kind. For kinds 0 and 1 value is a URL string, while for the last kind it is a quality list
 * whose first entry supplies the URL.
 */
package ads.moviedetails;

import android.app.Dialog;
import android.view.View;

import app.playback.HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

import java.util.ArrayList;

import app.ui.ViewUtils2;
import app.stream.StreamLink;
import app.playback.HistoryRecordHolder.DownloadSourceHolder;
import app.quality.QualityOption;

/**
 * Click handler for a player option in a stream dialog; starts the stream and hides the dialog.
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object item;
    public final Dialog dialog;

    /**
     * Callers must pass owner, value and item of the types their kind expects, or the casts in
     * onClick throw ClassCastException.
     */
    public DialogButtonClickListener(Object owner, Object value, Object item, Dialog v, int i) {
        kind = i;
        this.owner = owner;
        this.value = value;
        this.item = item;
        dialog = v;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {

            case 0: {
                MovieDetailsActivity activity = ((MovieDetailsActivity) owner);
                String k = ((String) value);
                StreamLink snapshot = ((StreamLink) item);
                final Dialog v1 = dialog;
                // Kind 0 passes the stream link as well, together with the activity's current
                // media.
                ViewUtils2.startStreamLink(activity, k, activity.media, snapshot);
                v1.hide();
                break;
            }

            case 1: {
                DownloadSourceHolder downloadClickListener = ((DownloadSourceHolder) owner);
                String k = ((String) value);
                Media snapshot = ((Media) item);
                final Dialog v1 = dialog;
                ViewUtils2.startStream(
                        downloadClickListener.outer.context, k,
                        snapshot, downloadClickListener.outer.appSettings
                );
                v1.hide();
                break;
            }

            // Only the first quality option's URL is used; an empty list throws
            // IndexOutOfBoundsException at get(0).
            default: {
                StreamItemDialogHandler callback = ((StreamItemDialogHandler) owner);
                ArrayList<QualityOption> k = ((ArrayList<QualityOption>) value);
                Media snapshot = ((Media) item);
                final Dialog v1 = dialog;
                // Context and settings are reached through the handler's holder and then that
                // holder's outer object.
                ViewUtils2.startStream(
                        callback.holder.outer.context, k.get(0).url,
                        snapshot, callback.holder.outer.appSettings
                );
                v1.hide();
                break;
            }
        }

    }
}
