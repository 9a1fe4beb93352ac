/*
 * Forwards a tapped episode source to the details host, then hides the dialog. Both the link and
 * the stream source are taken from the episode's video at subPosition.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.model.ShowEpisode;
import app.model.StreamSource;

import java.util.Objects;

public final class DialogSelectClickListener implements View.OnClickListener {
    public final DownloadDialogHost.DetailsHost holder;
    public final ShowEpisode item;
    public final int position;
    public final int subPosition;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        DownloadDialogHost.DetailsHost detailsHost = this.holder;
        ShowEpisode episode = this.item;
        int pos = this.position;
        int subPos = this.subPosition;
        Dialog dialog2 = this.dialog;
        Objects.requireNonNull(detailsHost);
        // subPosition must be a valid index into episode.getVideos(), or IndexOutOfBoundsException
        // is thrown before the dialog is hidden. position is passed through unchanged.
        detailsHost.onSourceSelected(episode, pos, ((StreamSource) episode.getVideos().get(subPos)).getLink(), (StreamSource) episode.getVideos().get(subPos));
        dialog2.hide();
    }

    public DialogSelectClickListener(DownloadDialogHost.DetailsHost detailsHost, ShowEpisode episode, int position, int subPosition, Dialog dialog) {
        this.holder = detailsHost;
        this.item = episode;
        this.position = position;
        this.subPosition = subPosition;
        this.dialog = dialog;

    }
}
