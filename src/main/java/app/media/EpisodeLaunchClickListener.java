/*
 * Launches the player for an episode when a quality option is clicked. The constructor captures
 * every playback detail up front. onClick takes the URL of the first source and builds a playback
 * request, which it stores on the owning holder's owner. It then starts the player activity with
 * that request and the media as extras, and finally hides the quality dialog.
 */
package app.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.quality.QualityOption;
import playback.PlaybackRequest;

public final class EpisodeLaunchClickListener implements View.OnClickListener {
    public final float speed;
    public final Dialog dialog;
    /**
     * Gives access, through holder.owner, to the context, the genre and the shared playbackRequest
     * field that onClick writes.
     */
    public final QualitySelectionHandler owner;
    public final Media media;
    public final String name;
    public final String poster;
    public final String backdrop;
    public final ArrayList sources;
    public final String quality;
    public final Integer season;
    public final String episode;
    public final String language;
    public final String server;
    public final String host;
    public final String referer;
    public final String extra;
    public final String subtitle;
    public final int flags;
    public final Integer startPosition;
    public final Integer endPosition;

    public EpisodeLaunchClickListener(QualitySelectionHandler owner, Media media, String name, String poster, String backdrop, ArrayList sources, String quality, Integer season, String episode, String language, String server,
                                      String host, String referer, String extra, int flags, String subtitle, Integer startPosition, Integer endPosition, float speed, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.name = name;
        this.poster = poster;
        this.backdrop = backdrop;
        this.sources = sources;
        this.quality= quality;
        this.season = season;
        this.episode = episode;
        this.language = language;
        this.server = server;
        this.host = host;
        this.referer = referer;
        this.extra = extra;
        this.flags = flags;
        this.subtitle = subtitle;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.speed = speed;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualitySelectionHandler handler = owner;
        Media media = this.media;
        String name = this.name;
        String poster = this.poster;
        String backdrop = this.backdrop;
        // Always reads index 0 of the captured list, so an empty list throws
        // IndexOutOfBoundsException before anything is launched.
        String url = ((QualityOption) this.sources.get(0)).url;
        String quality = this.quality;
        Integer season = this.season;
        String episode = this.episode;
        String language = this.language;
        String server = this.server;
        String host = this.host;
        String referer = this.referer;
        String extra = this.extra;
        int flags = this.flags;
        String subtitle = this.subtitle;
        Integer start = this.startPosition;
        Integer end = this.endPosition;
        float speed = this.speed;
        Dialog dialog = this.dialog;

         // The request is stored on the owner before the intent is built, and the extra is read
         // back from that same field. Null goes into the slots this path does not fill, and the
         // owner's genre is passed alongside the media's own genre name.
         handler.holder.owner.playbackRequest = PlaybackRequest.create(media.getId(), null, name, poster, backdrop, url, quality, null, season, episode, language, server, host, referer, null, extra, media.getTmdbId(), flags, null, media.getGenreName(), subtitle, start, end, handler.holder.owner.mediaGenre, media.getVoteAverage(), speed);
         Intent intent = new Intent(handler.holder.owner.context, EasyPlexMainPlayer.class);
         // The player activity reads the request under "easyplex_media_key" and the media entity
         // under "movie", so these keys must stay in step with the reader.
         intent.putExtra("easyplex_media_key", handler.holder.owner.playbackRequest);
         intent.putExtra("movie", media);
         handler.holder.owner.context.startActivity(intent);
         // The dialog is hidden only after startActivity returns. hide leaves it attached rather
         // than dismissing it.
         dialog.hide();
    }
}
