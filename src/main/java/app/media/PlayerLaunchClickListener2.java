/*
 * A click listener that builds a PlaybackRequest for a media item from the first season's first
 * episode. It stores the request on the shared outer object reached through holder.holder.outer.
 * It then starts the main player activity with that request and the Media as extras, and hides the
 * dialog. All inputs are captured as final fields at construction, and onClick only reads them.
 */
package app.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.model.ShowEpisode;
import app.model.StreamSource;
import app.model2.Season;
import playback.PlaybackRequest;
import app.quality.QualityOption;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class PlayerLaunchClickListener2 implements View.OnClickListener {
    public final QualitySelectCallback2 holder;

    public final Media media;

    public final int genreIndex;

    public final String quality;

    public final String label;

    public final ArrayList servers;

    public final int serverIndex;

    public final String url;

    public final Integer season;

    public final String subtitle;

    public final String title;

    public final String posterUrl;

    public final String backdropUrl;

    public final String overview;

    public final String genreName;

    public final String tagline;

    public final Integer episode;

    public final Integer episodeCount;

    public final float rating;

    public final Dialog dialog;

    /**
     * Parameter names do not match the fields they fill: label goes to quality, unlock to label,
     * quality to subtitle, movie to title. onClick works from the field names.
     */
    public PlayerLaunchClickListener2
            (QualitySelectCallback2 genreViewHolder, Media media, int i, String label, String unlock, ArrayList hdfilm, int genre, String media_id, Integer hdfilms, String quality, String movie, String play, String download, String poster, String hls, String user_agent, Integer postion, Integer id, float header, Dialog dialog) {
        this.holder = genreViewHolder;
        this.media = media;
        this.genreIndex = i;
        this.quality = label;
        this.label = unlock;
        this.servers = hdfilm;
        this.serverIndex = genre;
        this.url = media_id;
        this.season = hdfilms;
        this.subtitle = quality;
        this.title = movie;
        this.posterUrl = play;
        this.backdropUrl = download;
        this.overview = poster;
        this.genreName = hls;
        this.tagline = user_agent;
        this.episode = postion;
        this.episodeCount = id;
        this.rating = header;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final QualitySelectCallback2 holder = this.holder;
        final Media media = this.media;
        final int genreIndex = this.genreIndex;
        final String quality = this.quality;
        final String selectStreamQuality = this.label;
        final ArrayList servers = this.servers;
        final int serverIndex = this.serverIndex;
        final String url = this.url;
        final Integer media_id = this.season;
        final String has_full_access = this.subtitle;
        final String title = this.title;
        final String posterUrl = this.posterUrl;
        final String backdropUrl = this.backdropUrl;
        final String overview = this.overview;
        final String genreName = this.genreName;
        final String tagline = this.tagline;
        final Integer episode = this.episode;
        final Integer episodeCount = this.episodeCount;
        final float rating = this.rating;
        final Dialog dialog = this.dialog;

        final QualitySelectCallback2 genreViewHolder = holder;
        // Server and HLS come from video genreIndex of episode 0 in season 0, so an empty season,
        // episode or video list throws IndexOutOfBoundsException. The stream URL is the
        // QualityOption at serverIndex in servers. Status flag, trailer, name and subtitle URL
        // come from the media and the outer object rather than the fields.
        genreViewHolder.holder.outer.playbackRequest = PlaybackRequest.create(
                media.getId(), null,

                ((StreamSource) ((ShowEpisode)
                        ((Season) media.getSeasons().get(0)).getEpisodes().get(0))
                        .getVideos().get(genreIndex)).getServer(), quality, selectStreamQuality,

                ((QualityOption) servers.get(serverIndex)).url,
                url, null, media_id, has_full_access, title,
                posterUrl, backdropUrl, overview, null,
                genreName, media.getStatusFlag(), ((StreamSource) ((ShowEpisode)
                        ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(genreIndex)).getHls(), null,

                media.getTrailerUrl(), tagline, episode, episodeCount,
                genreViewHolder.holder.outer.subtitleUrl, media.getName(),
                rating
        );
        // The request goes under the "easyplex_media_key" extra and the Media under "movie"; the
        // request read back from outer is the one just stored.
        final Intent intent = new Intent(genreViewHolder.holder.outer.context, EasyPlexMainPlayer.class);
        intent.putExtra(
                "easyplex_media_key",
                genreViewHolder.holder.outer.playbackRequest
        );

        intent.putExtra("movie", media);

        genreViewHolder.holder.outer.context.startActivity(intent);
        // The dialog is hidden only after startActivity has been called.
        dialog.hide();
    }
}
