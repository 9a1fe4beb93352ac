/*
 * Starts playback of one chosen stream quality from a player-choice dialog, then hides that
 * dialog. The constructor captures the holder, the quality list, the chosen index and the history,
 * serie and media objects. onClick hands the URL of the QualityOption at that index to
 * SerieDetailsActivity.startStream, using the activity reached through the holder's episode
 * handler.
 */
package ads.seriedetails;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.seriedetails.StreamHolder;

import java.util.ArrayList;

import app.quality.QualityOption;
import home.response.HomeResponse;

public final class DialogPlayClickListener implements View.OnClickListener {

    public final StreamHolder holder;
    public final ArrayList streams;
    public final int index;
    public final History history;
    public final HomeResponse serie;
    public final Media media;
    public final Dialog dialog;

    public DialogPlayClickListener(StreamHolder holder, ArrayList streams, int index, History history, HomeResponse serie, Media media, Dialog dialog) {
        this.holder = holder;
        this.streams = streams;
        this.index = index;
        this.history = history;
        this.serie = serie;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        StreamHolder holder = this.holder;
        ArrayList streams = this.streams;
        int index = this.index;
        History history = this.history;
        HomeResponse serie = this.serie;
        Media media = this.media;
        Dialog dialog = this.dialog;
        // streams must hold QualityOption elements and index must fall inside the list, or the
        // cast or get throws before the dialog is hidden.
        SerieDetailsActivity.startStream(
                holder.episodeHandler.activity,
                ((QualityOption) streams.get(index)).url,
                history,
                serie,
                media);
        dialog.hide();
    }
}
