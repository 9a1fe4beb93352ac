/*
 * A click hands the captured episode's video link at index to ViewUtils2.openInMxPlayer, with the
 * sheet's own context and the host, and then hides the sheet.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.model.ShowEpisode;
import app.ui.ViewUtils2;

/**
 * The MX Player row of an episode's player sheet: hands the episode's video at index to the outside
 * players, then hides the sheet. Kind 0 is the only kind the sheets create.
 */
public final class EpisodeDialogPresenter implements View.OnClickListener {

    public final Object host;
    public final ShowEpisode episode;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public EpisodeDialogPresenter(Object host, ShowEpisode episode, int index, Dialog dialog, int kind) {
        this.host = host;
        this.episode = episode;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // getVideos is read at click time, not when the sheet was built, so index must be in range
        // of the list as it is at the moment of the click.
        ViewUtils2.openInMxPlayer(dialog.getContext(), episode.getVideos().get(index).getLink(), episode, host);
        dialog.hide();
    }
}
