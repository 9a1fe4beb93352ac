/*
 * Click listener for a stream choice in a dialog: it starts playback through ViewUtils2 and then
 * hides the dialog. The holder's enclosing adapter supplies the context and settingsManager. kind
 * picks the path: 0 plays one video of the media's first episode, and any other value plays one of
 * the media's own videos. In both paths position indexes the video list.
 */
package app.media;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;

import app.stream.StreamLink;
import app.model.ShowEpisode;
import app.model.StreamSource;
import app.model2.Season;
import app.ui.ViewUtils2;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final FeaturedAdapter.AnimeStreamHolder holder;
    public final Media media;
    public final int position;
    public final Dialog dialog;

    public DialogActionClickListener(FeaturedAdapter.AnimeStreamHolder holder, Media media, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeaturedAdapter.AnimeStreamHolder animeStreamHolder = this.holder;
                Media episodeMedia = this.media;
                int episodePosition = this.position;
                Dialog episodeDialog = this.dialog;
                // Precondition: the media has a first season whose first episode has more than
                // position videos, or get throws IndexOutOfBoundsException; for example, position
                // 2 needs at least three videos.
                ViewUtils2.startEpisodeStream(animeStreamHolder.this$0.context, ((StreamSource) ((ShowEpisode) ((Season) episodeMedia.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(episodePosition)).getLink(), (ShowEpisode) ((Season) episodeMedia.getSeasons().get(0)).getEpisodes().get(0), animeStreamHolder.this$0.settingsManager);
                episodeDialog.hide();
                return;
            default:
                FeaturedAdapter.AnimeStreamHolder streamHolder = this.holder;
                Media streamMedia = this.media;
                int streamPosition = this.position;
                Dialog streamDialog = this.dialog;
                // Here position indexes media.getVideos() directly, and the entry must be a
                // StreamLink or the cast throws ClassCastException.
                ViewUtils2.startMediaStream(streamHolder.this$0.context, ((StreamLink) streamMedia.getVideos().get(streamPosition)).getLink(), streamMedia, streamHolder.this$0.settingsManager);
                streamDialog.hide();
                return;
        }
    }
}
