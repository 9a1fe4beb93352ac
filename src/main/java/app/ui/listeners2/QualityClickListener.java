/*
 * Starts a download when a quality is picked from a dialog: the clicked index selects the
 * QualityOption in links, and the stored position selects the StreamSource in qualities.
 */
package app.ui.listeners2;

import android.content.DialogInterface;

import app.model.ShowEpisode;
import app.model.StreamSource;
import app.quality.QualityOption;

public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final QualityChoiceCallback host;
    public final ShowEpisode source;
    public final java.util.ArrayList links;
    public final java.util.List qualities;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        QualityChoiceCallback host = this.host;
        ShowEpisode source = this.source;
        java.util.ArrayList links = this.links;
        java.util.List qualities = this.qualities;
        int position = this.position;
        // Both lists are read without bounds checks, so links must hold the clicked index and
        // qualities the stored position, or an IndexOutOfBoundsException is thrown.
        host.host.startDownload(source, ((QualityOption) links.get(index)).url, (StreamSource) qualities.get(position));
    }

    public QualityClickListener(QualityChoiceCallback host,
            ShowEpisode source,
            java.util.ArrayList links,
            java.util.List qualities,
            int position) {
        this.host = host;
        this.source = source;
        this.links = links;
        this.qualities = qualities;
        this.position = position;
    }
}
