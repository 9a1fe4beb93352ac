/*
 * Handles a click on one entry of a link-choice dialog and hides the dialog after starting
 * playback. Kind 0 plays the video at position of the first episode in the first season through
 * ViewUtils2.startEpisodePlayer, passing that episode too. Any other kind sends the media's stream
 * link at position to ViewUtils2.startMediaCast.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;

public final class MediaOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final HistoryRecordHolder.DownloadSourceHolder holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    /**
     * The value i2 becomes kind: 0 selects the episode branch and every other value the
     * stream-link branch. The value i is the index into whichever list that branch reads.
     */
    public MediaOptionClickListener(HistoryRecordHolder.DownloadSourceHolder downloadSourceHolder, Media media, int i, Dialog dialog, int i2) {
        this.kind = i2;
        this.holder = downloadSourceHolder;
        this.media = media;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                HistoryRecordHolder.DownloadSourceHolder mediaManager = this.holder;
                Media media = this.media;
                int itemId = this.position;
                Dialog dialog = this.dialog;
                // The first season and its first episode must exist, and itemId must index that
                // episode's videos, or get throws and the dialog stays visible.
                app.ui.ViewUtils2.startEpisodePlayer(mediaManager.recordHolder.context, ((app.model.StreamSource) ((app.model.ShowEpisode) ((app.model2.Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(itemId)).getLink(), (app.model.ShowEpisode) ((app.model2.Season) media.getSeasons().get(0)).getEpisodes().get(0), mediaManager.recordHolder.appContainer);
                dialog.hide();
                return;
            }
            default: {
                HistoryRecordHolder.DownloadSourceHolder serverHolder = this.holder;
                Media media = this.media;
                int intValue = this.position;
                Dialog dialog = this.dialog;
                app.ui.ViewUtils2.startMediaCast(serverHolder.recordHolder.context, ((app.stream.StreamLink) media.getStreamLinks().get(intValue)).getLink(), media, serverHolder.recordHolder.appContainer);
                dialog.hide();
                return;
            }
        }
    }
}
