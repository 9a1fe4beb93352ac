/*
 * Handles a click on one entry of a link-choice dialog for a media item, then hides the dialog.
 * Kind 0 downloads the link of the video at position from the first episode of the first season,
 * titled with the media title. Any other kind opens the media's stream link at position through
 * ViewUtils2.startMediaPlayer.
 */
package app.playback;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;

import java.util.Objects;

public final class MediaActionClickListener implements View.OnClickListener {
    public final int kind;
    public final HistoryRecordHolder.DownloadSourceHolder holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    /**
     * Here i indexes the episode's video list for kind 0 but the media's stream links otherwise,
     * so the caller must pass an index into the list that the chosen kind reads.
     */
    public MediaActionClickListener(HistoryRecordHolder.DownloadSourceHolder downloadSourceHolder, Media media, int i, Dialog dialog, int i2) {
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
                Objects.requireNonNull(mediaManager);
                mediaManager.startDownload(media, ((app.model.StreamSource) ((app.model.ShowEpisode) ((app.model2.Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(itemId)).getLink(), media.getTitle());
                // The dialog is hidden only if the start call returns normally; an out-of-range
                // index throws first and leaves it showing.
                dialog.hide();
                return;
            }
            default: {
                HistoryRecordHolder.DownloadSourceHolder serverHolder = this.holder;
                Media media = this.media;
                int intValue = this.position;
                Dialog dialog = this.dialog;
                app.ui.ViewUtils2.startMediaPlayer(serverHolder.recordHolder.context, ((app.stream.StreamLink) media.getStreamLinks().get(intValue)).getLink(), media, serverHolder.recordHolder.appContainer);
                dialog.hide();
                return;
            }
        }
    }
}
