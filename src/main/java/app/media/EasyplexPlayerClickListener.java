/*
 * Click listener that turns one chosen quality into a playback request and launches the in-app
 * player activity. The constructor only stores the values captured when the sheet was built.
 * onClick reads the selected quality's link from sources at selectedIndex and builds the request.
 * It stores the request on the host reached through holder.owner.host, so later steps see the same
 * request, and hands it with the media to the player intent before hiding the dialog.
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

/**
 * The in-app player row of the player-choice sheet that StreamSourceClickListener opens: starts
 * EasyPlexMainPlayer with the request its direct path builds, then hides the sheet.
 */
public final class EasyplexPlayerClickListener implements View.OnClickListener {
    public final QualitySelectionHandler holder;
    public final Media media;
    public final String title;
    public final String description;
    public final String poster;
    /**
     * Raw list of QualityOption entries. selectedIndex must be a valid position in it, or onClick
     * fails with an index error before any activity starts.
     */
    public final ArrayList sources;
    public final int selectedIndex;
    public final String quality;
    public final Integer season;
    public final String year;
    public final String language;
    public final String genre;
    public final String country;
    public final String imdbId;
    public final String trailerUrl;
    public final int duration;
    public final String subtitleUrl;
    public final Integer episodeNumber;
    public final Integer episodeCount;
    public final float rating;
    public final Dialog dialog;

    public EasyplexPlayerClickListener(QualitySelectionHandler holder, Media media, String title, String description, String poster, ArrayList sources, int selectedIndex, String quality, Integer season, String year, String language, String genre, String country, String imdbId, String trailerUrl, int duration, String subtitleUrl, Integer episodeNumber, Integer episodeCount, float rating, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.title = title;
        this.description = description;
        this.poster = poster;
        this.sources = sources;
        this.selectedIndex = selectedIndex;
        this.quality = quality;
        this.season = season;
        this.year = year;
        this.language = language;
        this.genre = genre;
        this.country = country;
        this.imdbId = imdbId;
        this.trailerUrl = trailerUrl;
        this.duration = duration;
        this.subtitleUrl = subtitleUrl;
        this.episodeNumber = episodeNumber;
        this.episodeCount = episodeCount;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The request combines the stored fields with values read from the media at click time
        // (id, tmdb id, backdrop path, hls) and with the host's lastLink. The explicit nulls fill
        // slots for which this path has no value.
        holder.owner.host.playbackRequest = PlaybackRequest.create(media.getId(), (String) null, title, description, poster, ((QualityOption) sources.get(selectedIndex)).link, quality, (String) null, season, year, language, genre, country, imdbId, null, trailerUrl, media.getTmdbId(), duration, null, media.getBackdropPath(), subtitleUrl, episodeNumber, episodeCount, holder.owner.host.lastLink, media.getHls(), rating);
        // The host's context starts the player, so the activity opens from wherever that host
        // lives, not from the dialog's own context.
        Intent intent = new Intent(holder.owner.host.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", holder.owner.host.playbackRequest);
        intent.putExtra("movie", media);
        holder.owner.host.context.startActivity(intent);
        // Runs only after startActivity returns, so the sheet stays up if building the request
        // throws. hide leaves the dialog attached rather than dismissing it.
        dialog.hide();
    }
}
