/*
 * Plays the quality tapped in a history entry's picker: the tapped index selects from qualities,
 * and startMediaPlayback on the card reached through callback.owner.holder plays its url.
 */
package app.playback;

import android.content.DialogInterface;

import com.lorviria.android.data.local.entity.History;
import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;

import app.quality.QualityOption;
import app.stream.HistoryAdapter;
import app.stream.SourceResolveCallback;

/**
 * The quality chosen for a history entry's resolved link: the entry's media plays at that
 * quality's url, from the start as the direct path does.
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {

    public final SourceResolveCallback callback;
    public final Media media;
    public final History history;
    public final ArrayList<QualityOption> qualities;

    public QualityChoiceListener(SourceResolveCallback callback, Media media, History history, ArrayList<QualityOption> qualities) {
        this.callback = callback;
        this.media = media;
        this.history = history;
        this.qualities = qualities;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which is the item index, so qualities must be the same list, in the same order, that the
        // dialog's items were built from.
        HistoryAdapter.HistoryHolder.startMediaPlayback(callback.owner.holder, media, 0, history, qualities.get(which).url);
        dialogInterface.dismiss();
    }
}
