/*
 * Click handler that stores its holder as a plain Object and casts it only when it acts.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import ads.seriedetails.DownloadRemovalTask;
import app.model.ShowEpisode;

/**
 * The play button of a series episode's resume sheet. Kind 1, the one the sheet creates, closes
 * the sheet and plays the episode through its row, with the row's premium and watch-to-unlock
 * checks.
 */
public final class EpisodePlayClickListener implements View.OnClickListener {

    public final Object holder;
    public final ShowEpisode episode;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public EpisodePlayClickListener(Object holder, ShowEpisode episode, int position, Dialog dialog, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 1 does nothing on click.
        if (kind == 1) {
            // The sheet is dismissed first, so it closes even if onPlayClicked opens another
            // dialog or screen. For kind 1 the holder must be a
            // DownloadRemovalTask.ItemViewCallback, or the cast throws.
            dialog.dismiss();
            ((DownloadRemovalTask.ItemViewCallback) holder).onPlayClicked(episode, position);
        }
    }
}
