/*
 * A dialog list click passes the picked row as which. That row selects the quality url, while the
 * stream source comes from the captured items at the fixed index. Both go, with the episode, to
 * the host's startDownload.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import app.model.ShowEpisode;
import app.model.StreamSource;
import app.quality.QualityOption;

/**
 * The quality pick of an episode download: the chosen quality's link is downloaded as the first
 * one is when no pick is offered.
 */
public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final QualityChoiceCallback callback;
    public final ShowEpisode source;
    public final ArrayList<QualityOption> qualities;
    public final List items;
    public final int index;

    public QualityPickListener(QualityChoiceCallback callback, ShowEpisode source, ArrayList<QualityOption> qualities, List items, int index) {
        this.callback = callback;
        this.source = source;
        this.qualities = qualities;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which indexes qualities directly, so the dialog's rows must be built from qualities in
        // the same order and count.
        callback.host.startDownload(source, qualities.get(which).url, (StreamSource) items.get(index));
    }
}
