/*
 * The click reads everything through the owner, which must be a StreamHostCallbackItem. The
 * owner's parent's outer object supplies the context and settings manager that
 * ViewUtils2.startEpisodeStream needs, together with the chosen quality's url and the captured
 * episode.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.model.ShowEpisode;
import app.quality.QualityOption;
import app.ui.ViewUtils2;

import java.util.ArrayList;

/**
 * The VLC row of the player-choice sheet that an episode's quality list opens (kind 0, a
 * StreamHostCallbackItem): the chosen quality's link goes to an outside player, then the sheet
 * hides.
 */
public final class LayoutClickListenerVlc implements View.OnClickListener {
    public final Object owner;
    public final ArrayList options;
    public final int index;
    public final ShowEpisode episode;
    public final Dialog dialog;
    public final int kind;

    public LayoutClickListenerVlc(Object owner, ArrayList options, int index, ShowEpisode episode, Dialog dialog, int kind) {
        this.owner = owner;
        this.options = options;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // The cast runs on every click whatever kind holds, so owner must always be of this type.
        DownloadDialogHost.DetailsHost.StreamHostCallbackItem callback = (DownloadDialogHost.DetailsHost.StreamHostCallbackItem) owner;
        ViewUtils2.startEpisodeStream(callback.parent.outer.context, ((QualityOption) options.get(index)).url, episode, callback.parent.outer.settingsManager);
        // The sheet is hidden only after startEpisodeStream returns.
        dialog.hide();
    }
}
