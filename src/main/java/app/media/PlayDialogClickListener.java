/*
 * Turns a quality choice made in a dialog into a playback model, then either starts the player or
 * passes the model to it. The constructor captures the media and all per-stream values up front;
 * onClick adds only the chosen row's source URL and the genre name kept on the owning list
 * adapter. Kind 0 stores the new MediaModel on that adapter and launches EasyPlexMainPlayer with
 * it. Any other kind stores the model and hands it to the running EasyPlexMainPlayer through
 * prepareSource.
 */
package app.media;

import android.content.DialogInterface;
import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.model.MediaModel;
import player.ads.AnimeQualityListener;
import app.quality.QualityOption;

public final class PlayDialogClickListener implements DialogInterface.OnClickListener {
    public final Object holder;
    public final Media media;
    public final String quality;
    public final String server;
    public final String language;
    /**
     * A raw list whose entries must be QualityOption; onClick reads the url of the entry at the
     * picked row.
     */
    public final ArrayList sources;
    public final String subtitle;
    public final Integer season;
    public final String episodeTitle;
    public final String year;
    public final String label;
    public final String genre;
    public final String country;
    public final String runtime;
    /**
     * Captured at construction and passed to MediaModel.create; it is separate from the row index
     * that onClick receives.
     */
    public final int position;
    public final String extra;
    public final Integer rating;
    public final Integer votes;
    public final float scale;
    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int kind;


    public PlayDialogClickListener(Object holder,
                                   Media media,
                                   String quality,
                                   String server,
                                   String language,
                                   ArrayList sources,
                                   String subtitle,
                                   Integer season,
                                   String episodeTitle,
                                   String year,
                                   String label,
                                   String genre,
                                   String country,
                                   String runtime,
                                   int position,
                                   String extra,
                                   Integer rating,
                                   Integer votes,
                                   float scale,
                                   int kind) {
        super();
        this.kind = kind;
        this.holder = holder;
        this.media = media;
        this.quality = quality;
        this.server = server;
        this.language = language;
        this.sources = sources;
        this.subtitle = subtitle;
        this.season = season;
        this.episodeTitle = episodeTitle;
        this.year = year;
        this.label = label;
        this.genre = genre;
        this.country = country;
        this.runtime = runtime;
        this.position = position;
        this.extra = extra;
        this.rating = rating;
        this.votes = votes;
        this.scale = scale;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int position) {
    switch(this.kind) {
        case 0: {
            // The list adapter is reached through the DismissHost's parent holder and that
            // holder's outer reference.
            player.ads.MediaListAdapter.MediaViewHolder.DismissHost callback = (player.ads.MediaListAdapter.MediaViewHolder.DismissHost) this.holder;
            final Media media = this.media;
            // The model is kept on the adapter, so the adapter still holds the last choice after
            // the player starts.
            callback.parent.outer.mediaModel = MediaModel.create(media.getId(), null, this.quality, this.server, this.language, ((QualityOption) this.sources.get(position)).url, this.subtitle, null, this.season, this.episodeTitle, this.year, this.label, this.genre, this.country, null, this.runtime, media.getPremium(), this.position, null, null, this.extra, this.rating, this.votes, callback.parent.outer.genreName, media.getName(), this.scale);
            Intent intent = new Intent(callback.parent.outer.context, EasyPlexMainPlayer.class);
            // The player receives the model under "easyplex_media_key" and the Media under
            // "movie".
            intent.putExtra("easyplex_media_key", callback.parent.outer.mediaModel);
            intent.putExtra("movie", media);
            callback.parent.outer.context.startActivity(intent);
            break;
        }
        default: {
            AnimeQualityListener listener = (AnimeQualityListener) this.holder;
            final Media media = this.media;
            listener.owner.parent.outer.mediaModel = MediaModel.create(media.getId(), null, this.quality, this.server, this.language, ((QualityOption) this.sources.get(position)).url, this.subtitle, null, this.season, this.episodeTitle, this.year, this.label, this.genre, this.country, null, this.runtime, media.getPremium(), this.position, null, null, this.extra, this.rating, this.votes, listener.owner.parent.outer.genreName, media.getName(), this.scale);
            // prepareSource reads the model just stored on the adapter; the adapter's activity
            // must be an EasyPlexMainPlayer, or the cast throws.
            player.ads.MediaListAdapter animeQualitAdapter = listener.owner.parent.outer;
            ((EasyPlexMainPlayer) animeQualitAdapter.activity).prepareSource(animeQualitAdapter.mediaModel);
            break;
        }
    }
    }
}
