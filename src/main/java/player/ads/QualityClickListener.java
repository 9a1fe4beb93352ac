/*
 * Dialog click handler for a quality list. When a row is tapped it builds a playback request from
 * the option at that index plus the episode details captured at construction, stores it as the
 * controller's stream link and passes it to the player activity's prepareSource. Nothing happens
 * until the user taps; the constructor only stores values.
 */
package player.ads;

import android.content.DialogInterface;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.quality.QualityOption;
import playback.PlaybackRequest;

public final class QualityClickListener implements DialogInterface.OnClickListener {

    /**
     * Episode action listener whose controller supplies the context, the genre name and the
     * streamLink slot that onClick writes.
     */
    public final MediaAdapter.EpisodeActionListener owner;
    public final Media media;
    public final String title;
    public final String seriesTitle;
    public final String episodeTitle;
    /**
     * Raw list holding QualityOption items; onClick casts the element at the tapped index, so its
     * order must match the dialog rows.
     */
    public final ArrayList qualities;
    public final String url;
    public final Integer season;
    public final String subtitle;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String language;
    public final String host;
    public final int episode;
    public final String server;
    public final Integer width;
    public final Integer height;
    public final float rating;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped row index: with options [low, high], tapping the second row plays
        // the URL of high. The media supplies id, premium flag, external id and cover path, and
        // the controller supplies the genre name.
        owner.controller.streamLink = PlaybackRequest.create(media.getId(),null,
                title,seriesTitle,episodeTitle,((QualityOption)qualities.get(which)).url,url,null,
                season,subtitle,poster,backdrop,overview,language, null,host,media.getPremium(),
                episode,null,media.getExternalId(), server, width,
                height, owner.controller.genreName, media.getCoverPath(),rating);
        ((EasyPlexMainPlayer) owner.controller.context).prepareSource(owner.controller.streamLink);
    }

    /**
     * Stores each argument as given; the qualities list is kept by reference, so changes made to
     * it before a tap are seen by onClick.
     */
    public QualityClickListener(MediaAdapter.EpisodeActionListener owner, Media media, String title, String seriesTitle, String episodeTitle, ArrayList qualities, String url, Integer season, String subtitle, String poster, String backdrop, String overview, String language, String host, int episode, String server, Integer width, Integer height, float rating) {
        super();
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.seriesTitle = seriesTitle;
        this.episodeTitle = episodeTitle;
        this.qualities = qualities;
        this.url = url;
        this.season = season;
        this.subtitle = subtitle;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.language = language;
        this.host = host;
        this.episode = episode;
        this.server = server;
        this.width = width;
        this.height = height;
        this.rating = rating;
    }
}
