/*
 * Handles a tap on one row of a player-choice sheet: it reads the chosen quality's url, hands it
 * to the stream starter with an episode and the settings manager, then hides the sheet. All inputs
 * are fixed when the listener is built.
 */
package choosers;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;

import app.model.ShowEpisode;
import app.playback.QualityListListener;
import app.quality.QualityOption;
import app.ui.ViewUtils2;

import java.util.ArrayList;

/**
 * The VLC row of the player-choice sheet that a history item's quality list opens (kind 5, a
 * QualityListListener): the chosen quality's link goes to an outside player with the first
 * episode of the media's first season, then the sheet hides.
 */
public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final QualityListListener owner;
    public final ArrayList qualities;
    /**
     * Index into qualities; the entry is cast to QualityOption only on click, so an entry of the
     * wrong type fails then.
     */
    public final int index;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public ExternalPlayerClickListener(QualityListListener owner, ArrayList qualities, int index, Media media, Dialog dialog, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // The episode is always the first of the first season, so a media with no seasons or no
        // episodes fails here before anything starts.
        ViewUtils2.startEpisodeStream(owner.handler.outer.context, ((QualityOption) qualities.get(index)).url,
                (ShowEpisode) media.getSeasons().get(0).getEpisodes().get(0), owner.handler.outer.settingsManager);
        // hide only makes the sheet invisible; the dialog is not dismissed.
        dialog.hide();
    }
}
