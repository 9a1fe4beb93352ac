/*
 * Builds a playback request for a chosen movie video and opens the main player activity. onClick
 * reads the link of the video at episodeIndex in the first episode of the media's first season. It
 * combines the link with the values fixed at construction, the media's id, backdrop, external id
 * and title, and the owner's player name. The request is stored on the holder's owner and put in
 * the intent under "easyplex_media_key", with the media under "movie", and the dialog is then
 * hidden. Only the video's link is read here, and the fixed string "1" is passed as the fourth
 * argument.
 */
package app.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import playback.PlaybackRequest;
import app.model2.Season;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public final class MoviePlayClickListener implements View.OnClickListener {

    public final FeaturedAdapter.AnimeStreamHolder host;
    public final Media media;
    public final String sourceTitle;
    public final String sourceSlug;
    /**
     * Index into the video list of the first episode of the first season; it must be valid for
     * that list.
     */
    public final int episodeIndex;
    public final String episodeNumber;
    public final Integer rating;
    public final String streamUrl;
    public final String subtitleUrl;
    public final String language;
    public final String referer;
    public final String quality;
    public final String serverName;
    public final int season;
    public final String episodeTitle;
    public final Integer posterRating;
    public final Integer year;
    public final float runtime;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        FeaturedAdapter.AnimeStreamHolder holder = host;
        Media media = this.media;
        String sourceTitle = this.sourceTitle;
        String sourceSlug = this.sourceSlug;
        int episodeIndex = this.episodeIndex;
        String episodeNumber = this.episodeNumber;
        Integer rating = this.rating;
        String streamUrl = this.streamUrl;
        String subtitleUrl = this.subtitleUrl;
        String language = this.language;
        String referer = this.referer;
        String quality = this.quality;
        String serverName = this.serverName;
        int season = this.season;
        String episodeTitle = this.episodeTitle;
        Integer posterRating = this.posterRating;
        Integer year = this.year;
        float runtime = this.runtime;
        Dialog dialog = this.dialog;

        // Storing the request on owner.playbackRequest as well as in the intent means each tap
        // overwrites the owner's last request.
        holder.owner.playbackRequest = PlaybackRequest.create(media.getId(), null, sourceTitle, "1", sourceSlug, ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(episodeIndex).getLink(), episodeNumber, null, rating, streamUrl, subtitleUrl, language, referer, quality, null, serverName, media.getBackdropPath(), season, null, media.getExternalId(), episodeTitle, posterRating, year, holder.owner.playerName, media.getTitle(), runtime);
        Intent intent = new Intent(holder.owner.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", holder.owner.playbackRequest);
        intent.putExtra("movie", media);
        holder.owner.context.startActivity(intent);
        // hide() keeps the dialog undismissed, so it can be shown again later.
        dialog.hide();
    }

    /**
     * onClick reads these values unchecked, so media needs at least one season with at least one
     * episode.
     */
    public MoviePlayClickListener(FeaturedAdapter.AnimeStreamHolder host, Media media, String sourceTitle, String episodeLink, String sourceSlug, int episodeIndex, String episodeNumber, Integer rating, String streamUrl, String subtitleUrl, String language, String referer, String quality, String serverName, int season, String episodeTitle, Integer posterRating, Integer year, float runtime, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.sourceTitle = sourceTitle;
        this.sourceSlug = sourceSlug;
        this.episodeIndex = episodeIndex;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
        this.streamUrl = streamUrl;
        this.subtitleUrl = subtitleUrl;
        this.language = language;
        this.referer = referer;
        this.quality = quality;
        this.serverName = serverName;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.posterRating = posterRating;
        this.year = year;
        this.runtime = runtime;
        this.dialog = dialog;
    }
}
