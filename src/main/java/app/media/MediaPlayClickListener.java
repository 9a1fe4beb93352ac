/*
 * Click handler that turns one chosen stream of a media item into a PlaybackRequest and opens
 * EasyPlexMainPlayer with it. The constructor captures the metadata and the dialog to close.
 * onClick reads the server name and HLS flag of source number position in the first episode of the
 * first season, and the URL of the first resolved quality option. It stores the request on
 * owner.holder.owner.playbackRequest, passes it and the Media as intent extras, and then hides the
 * dialog.
 */
package app.media;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import app.model.ShowEpisode;
import app.model.StreamSource;
import app.model2.Season;
import playback.PlaybackRequest;
import app.quality.QualityOption;

import java.util.ArrayList;

public final class MediaPlayClickListener implements View.OnClickListener {
    public final QualitySelectCallback2 owner;
    public final Media media;
    /**
     * Index into the first episode's video list; it must be within that list's bounds.
     */
    public final int position;
    public final String title;
    public final String overview;
    /**
     * Raw list whose elements are QualityOption; only element 0 is read, so an empty list throws
     * on click.
     */
    public final ArrayList sources;
    public final String language;
    public final Integer season;
    public final String episode;
    public final String subtitle;
    public final String posterUrl;
    public final String backdropUrl;
    public final String genre;
    public final String releaseDate;
    public final String runtime;
    public final Integer rating;
    public final Integer voteCount;
    public final float progress;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // The request combines captured metadata, the media's id, premium flag, external id and
        // poster, and the owner's lastLink; the null arguments are left unset.
        owner.holder.owner.playbackRequest = PlaybackRequest.create(media.getId(), null, ((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getServer(), title, overview, ((QualityOption) sources.get(0)).url, language, null, season, episode, subtitle, posterUrl, backdropUrl, genre, null, releaseDate, media.getPremium(), ((StreamSource) ((ShowEpisode) ((Season) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getHls(), null, media.getExternalId(), runtime, rating, voteCount, owner.holder.owner.lastLink, media.getPosterPath(), progress);
        Intent intent = new Intent(owner.holder.owner.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", owner.holder.owner.playbackRequest);
        intent.putExtra("movie", media);
        owner.holder.owner.context.startActivity(intent);
        // hide() keeps the dialog created, unlike dismiss().
        dialog.hide();
    }

    public MediaPlayClickListener(QualitySelectCallback2 owner, Media media, int position, String title, String overview, ArrayList sources, String language, Integer season, String episode, String subtitle, String posterUrl, String backdropUrl, String genre, String releaseDate, String runtime, Integer rating, Integer voteCount, float progress, Dialog dialog) {
        this.owner = owner;
        this.media = media;
        this.position = position;
        this.title = title;
        this.overview = overview;
        this.sources = sources;
        this.language = language;
        this.season = season;
        this.episode = episode;
        this.subtitle = subtitle;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.runtime = runtime;
        this.rating = rating;
        this.voteCount = voteCount;
        this.progress = progress;
        this.dialog = dialog;
    }
}
