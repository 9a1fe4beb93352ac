/*
 * Click handler for a link-choice dialog over a media item. Index 0 opens one video of the first
 * episode of the first season, any other index shares one of the media's stream links, and the
 * dialog is hidden afterwards either way.
 */
package app.media;

import android.app.Dialog;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;

import app.episodes.Episode;
import app.episodes.EpisodeStream;
import app.model2.Season;
import app.stream.StreamLink;
import app.ui.ViewUtils2;

public final class LinkDialogClickListener implements View.OnClickListener {
    /**
     * Chooses the action, not a list position; the position is held in count.
     */
    public final int index;
    public final FeaturedAdapter.AnimeStreamHolder holder;
    public final Media media;
    /**
     * Zero-based position in the episode's video list or the media's stream link list, depending
     * on index; an out-of-range value makes get throw IndexOutOfBoundsException.
     */
    public final int count;
    public final Dialog dialog;

    public LinkDialogClickListener(FeaturedAdapter.AnimeStreamHolder animeDetailsOwner, Media serie, int i, Dialog dialog, int i2) {
        this.index = i2;
        this.holder = animeDetailsOwner;
        this.media = serie;
        this.count = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                FeaturedAdapter.AnimeStreamHolder animeDetailsOwner = this.holder;
                Media serie = this.media;
                int i = this.count;
                Dialog dialog = this.dialog;
                // Needs at least one season holding at least one episode; that first episode is
                // passed along with the chosen video's link.
                ViewUtils2.openMovieLink(animeDetailsOwner.outer.context, ((EpisodeStream) ((Episode) ((Season) serie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink(), (Episode) ((Season) serie.getSeasons().get(0)).getEpisodes().get(0), animeDetailsOwner.outer.appContainer);
                // hide keeps the dialog object rather than dismissing it.
                dialog.hide();
                return;
            default:
                FeaturedAdapter.AnimeStreamHolder animeDetailsOwner2 = this.holder;
                Media serie2 = this.media;
                int i2 = this.count;
                Dialog dialog2 = this.dialog;
                ViewUtils2.shareStream(animeDetailsOwner2.outer.context, ((StreamLink) serie2.getStreamLinks().get(i2)).getLink(), serie2, animeDetailsOwner2.outer.appContainer);
                dialog2.hide();
                return;
        }
    }
}
