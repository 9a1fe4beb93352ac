/*
 * Handles a tap on one entry of a source selection dialog, forwards the picked URL to the owning
 * screen, then hides the dialog. The constructor used sets kind: the episode constructor gives 0
 * and the media constructor gives 1. Both branches take the URL from a QualityOption in choices
 * and pass it along with a source or server from the item's videos.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.stream.StreamLink;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.playback.HistoryRecordHolder;
import app.quality.QualityOption;

import com.lorviria.android.data.local.entity.Media;

import java.util.ArrayList;

public final class DialogActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final ArrayList choices;
    public final int index;
    public final int subIndex;
    public final Dialog dialog;
    // 0: episode source picked, 1: media source picked
    public final int kind;

    /**
     * Argument order differs between the constructors: index comes before choices here, but after
     * them in the media constructor.
     */
    public DialogActionClickListener(DownloadDialogHost.DetailsHost.StreamHostCallbackItem owner, ShowEpisode item, int index, ArrayList choices, int subIndex, Dialog dialog) {
        this.kind = 0;
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.choices = choices;
        this.subIndex = subIndex;
        this.dialog = dialog;
    }

    public DialogActionClickListener(HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler owner, Media media, ArrayList choices, int index, int subIndex, Dialog dialog) {
        this.kind = 1;
        this.owner = owner;
        this.item = media;
        this.choices = choices;
        this.index = index;
        this.subIndex = subIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DownloadDialogHost.DetailsHost.StreamHostCallbackItem handler = (DownloadDialogHost.DetailsHost.StreamHostCallbackItem) this.owner;
                ShowEpisode episode = (ShowEpisode) this.item;
                int position = this.index;
                ArrayList choices = (ArrayList) this.choices;
                int subPosition = this.subIndex;
                Dialog dialog = (Dialog) this.dialog;
                // In the episode branch, subIndex picks both the QualityOption and the
                // StreamSource, so choices must line up with episode.getVideos(). index is passed
                // through as the episode position.
                handler.parent.onSourceSelected(episode, position, ((QualityOption) choices.get(subPosition)).url, (StreamSource) episode.getVideos().get(subPosition));
                dialog.hide();
                return;
            }
            default: {
                HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler handler = (HistoryRecordHolder.DownloadSourceHolder.StreamItemDialogHandler) this.owner;
                Media media = (Media) this.item;
                ArrayList choices = (ArrayList) this.choices;
                int position = this.index;
                int subPosition = this.subIndex;
                Dialog dialog = (Dialog) this.dialog;
                // In the media branch, index picks the QualityOption while subIndex picks the
                // video whose server is passed. The two lists are therefore indexed independently.
                HistoryRecordHolder.DownloadSourceHolder.selectSource(handler.parent, media, ((QualityOption) choices.get(position)).url, media.getVideos().get(subPosition).getServer());
                // The dialog is hidden only after the selection call returns, so an exception
                // there leaves it showing.
                dialog.hide();
                return;
            }
        }
    }
}
