/*
 * Builds a playback request for the anime video the user chose and opens the main player activity.
 * onClick takes the video at position from the first episode of the media's first season and reads
 * its server, link and HLS values. It combines them with the values captured at construction, the
 * media's id, backdrop and title, and the owner's player name. The request is stored on the
 * holder's owner and sent in the intent under "easyplex_media_key", with the media under "movie",
 * and the dialog is then hidden.
 */
package app.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import playback.PlaybackRequest;
import app.model2.Season;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

public final class AnimePlayClickListener implements View.OnClickListener {

    public final FeaturedAdapter.AnimeStreamHolder host;
    public final Media media;
    /**
     * Index into the video list of the first episode of the first season; it must be valid for
     * that list when onClick runs.
     */
    public final int position;
    public final String sourceTitle;
    public final String sourceSlug;
    public final Integer episodeNumber;
    public final String seasonName;
    public final String streamUrl;
    public final String subtitleUrl;
    public final String language;
    public final String referer;
    public final String quality;
    public final String serverName;
    public final Integer season;
    public final Integer episodeTitle;
    public final float rating;
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        FeaturedAdapter.AnimeStreamHolder holder = host;
        Media media = this.media;
        int position = this.position;
        String sourceTitle = this.sourceTitle;
        String sourceSlug = this.sourceSlug;
        Integer episodeNumber = this.episodeNumber;
        String seasonName = this.seasonName;
        String streamUrl = this.streamUrl;
        String subtitleUrl = this.subtitleUrl;
        String language = this.language;
        String referer = this.referer;
        String quality = this.quality;
        String serverName = this.serverName;
        Integer season = this.season;
        Integer episodeTitle = this.episodeTitle;
        float rating = this.rating;
        Dialog dialog = this.dialog;

        // The same request object goes on owner.playbackRequest and into the intent, so each tap
        // overwrites the owner's last request; "anime" is passed as a fixed string in the fourth
        // argument.
        holder.owner.playbackRequest = PlaybackRequest.create(media.getId(), null, ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(position).getServer(), "anime", sourceTitle, ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(position).getLink(), sourceSlug, null, episodeNumber, seasonName, streamUrl, subtitleUrl, language, referer, null, quality, media.getBackdropPath(), ((Season) media.getSeasons().get(0)).getEpisodes().get(0).getVideos().get(position).getHls(), null, null, serverName, season, episodeTitle, holder.owner.playerName, media.getTitle(), rating);
        Intent intent = new Intent(holder.owner.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", holder.owner.playbackRequest);
        intent.putExtra("movie", media);
        holder.owner.context.startActivity(intent);
        // hide() keeps the dialog undismissed, so it can be shown again with show().
        dialog.hide();
    }

    /**
     * All fields are final, so one listener holds one fixed choice; onClick reads them without
     * checks, so media needs at least one season with at least one episode.
     */
    public AnimePlayClickListener(FeaturedAdapter.AnimeStreamHolder host, Media media, int position, String episodeLink, String sourceTitle, String sourceSlug, Integer episodeNumber, String seasonName, String streamUrl, String subtitleUrl, String language, String referer, String quality, String serverName, Integer season, Integer episodeTitle, float rating, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.position = position;
        this.sourceTitle = sourceTitle;
        this.sourceSlug = sourceSlug;
        this.episodeNumber = episodeNumber;
        this.seasonName = seasonName;
        this.streamUrl = streamUrl;
        this.subtitleUrl = subtitleUrl;
        this.language = language;
        this.referer = referer;
        this.quality = quality;
        this.serverName = serverName;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.rating = rating;
        this.dialog = dialog;
    }
}
