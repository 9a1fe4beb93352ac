/*
 * Handles a click on one entry of a source-choice dialog, with kind choosing what the click does.
 * Kind 0 passes the link of the video at position, taken from the first episode of the media's
 * first season, to ViewUtils2.startEpisodeCast together with that episode, then hides the dialog.
 * Any other kind asks a DownloadRemovalTask.ItemViewCallback to download video position of the
 * given episode, then dismisses the dialog.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Media;

import ads.seriedetails.DownloadRemovalTask;

public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object media;
    public final int position;
    public final Dialog dialog;

    public DownloadClickListener(RecyclerView.ViewHolder viewHolder, Object obj, int i, Dialog dialog, int i2) {
        this.kind = i2;
        this.holder = viewHolder;
        this.media = obj;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                HistoryRecordHolder.DownloadSourceHolder mediaManager = (HistoryRecordHolder.DownloadSourceHolder) this.holder;
                Media media = (Media) this.media;
                int itemId = this.position;
                Dialog dialog = this.dialog;
                // The season list and its episode list must both be non-empty, and position must
                // index the episode's video list, or get throws before the dialog is hidden.
                app.ui.ViewUtils2.startEpisodeCast(mediaManager.recordHolder.context, ((app.model.StreamSource) ((app.model.ShowEpisode) ((app.model2.Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(itemId)).getLink(), (app.model.ShowEpisode) ((app.model2.Season) media.getSeasons().get(0)).getEpisodes().get(0), mediaManager.recordHolder.appContainer);
                dialog.hide();
                return;
            }
            default: {
                DownloadRemovalTask.ItemViewCallback downloadViewHolder = (DownloadRemovalTask.ItemViewCallback) this.holder;
                app.model.ShowEpisode showEpisode = (app.model.ShowEpisode) this.media;
                int i = this.position;
                Dialog dialog = this.dialog;
                // The download starts before dismiss, so if downloadVideo throws, the dialog stays
                // open.
                downloadViewHolder.downloadVideo(showEpisode, i);
                dialog.dismiss();
                return;
            }
        }
    }
}
