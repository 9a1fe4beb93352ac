/*
 * Plays the chosen quality when the in-app player row of a player-choice sheet is clicked, then
 * hides the sheet. owner and item are cast according to kind. With kind 1, a QualityCallback's
 * owner opens a latest episode. With kind 6, a PlaybackLinkCallback opens a media's stream with
 * its source id. Any other kind makes an EpisodeQualityCallback's activity play a latest episode.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import ads.seriedetails.EpisodeQualityCallback;
import app.media.ChannelHost;
import app.media.QualityCallback;
import app.playback.PlaybackLinkCallback;
import app.quality.QualityOption;

/**
 * The in-app player row of the player-choice sheets that a quality list opens: plays the chosen
 * quality the way the list does when no sheet is offered, then hides the sheet. Kind 1 is a
 * latest episode's QualityCallback, 6 a media's PlaybackLinkCallback, any other kind an
 * EpisodeQualityCallback's latest episode.
 */
public final class DialogPlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;
    public final int kind;

    public DialogPlayerClickListener(Object owner, Object item, ArrayList qualities, int index, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // The url is taken from the option at index before kind is checked, so every kind plays
        // the same chosen link. index must fall inside qualities.
        String url = ((QualityOption) qualities.get(index)).url;
        switch (kind) {
            case 1: {
                QualityCallback callback = (QualityCallback) owner;
                ChannelHost.ChannelHostCallback.openEpisode(callback.owner, (LatestEpisodes) item, url);
                break;
            }
            case 6: {
                PlaybackLinkCallback listener = (PlaybackLinkCallback) owner;
                Media media = (Media) item;
                listener.outer.openStream(media, url, media.getSourceId());
                break;
            }
            default: {
                EpisodeQualityCallback listener = (EpisodeQualityCallback) owner;
                listener.activity.playEpisodeStream((LatestEpisodes) item, url);
                break;
            }
        }
        // hide, not dismiss: the sheet stops showing but is not dismissed.
        dialog.hide();
    }
}
