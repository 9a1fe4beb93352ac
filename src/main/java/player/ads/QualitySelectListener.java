/*
 * Handles a choice in a stream-quality dialog: the chosen index picks a QualityOption from the
 * stored list, and its url joins the stored stream details in a new PlaybackRequest. The request
 * is saved in streamLink of the object reached through owner.owner and passed to that object's
 * context, cast to the main player activity, for preparePlayback. All fields are set once by the
 * constructor.
 */
package player.ads;

import android.content.DialogInterface;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import playback.PlaybackRequest;
import app.quality.QualityOption;

public final class QualitySelectListener implements DialogInterface.OnClickListener {
    public final MediaQualityListener owner;

    public final Media media;

    public final String title;

    public final String subtitle;

    public final String url;

    /**
     * Raw list whose elements are cast to QualityOption; its order must match the dialog items,
     * since which indexes it directly.
     */
    public final ArrayList qualities;

    public final String referer;

    public final Integer seasonNumber;

    public final String episodeTitle;

    public final String episodeName;

    public final String episodeUrl;

    public final String language;

    public final String quality;

    public final String server;

    public final int position;

    public final String poster;

    public final Integer width;

    public final Integer height;

    public final float rating;

    /**
     * A which outside the list's range makes get throw IndexOutOfBoundsException.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MediaQualityListener playerHost = this.owner;
        // The option's url fills the sixth argument, the slot where MediaListAdapter's direct path
        // passes the stream link; genreName is read at click time, not when the listener was
        // built.
        playerHost.owner.streamLink =
        PlaybackRequest.create(
                 media.getId(),
                 null,
                this.title,
                this.subtitle,
                this.url,
                (  (QualityOption)  this.qualities.get( which )).url,
                this.referer,
                null,
                this.seasonNumber,
                this.episodeTitle,
                this.episodeName,
                this.episodeUrl,
                this.language,
                this.quality,
                null,
                this.server,
                 media.getTmdbId(),
                this.position,
                null,
                 media.getImdbId(),
                this.poster,
                this.width,
                this.height,
                 this.owner.owner.genreName,
                 media.getSubtitleType(),
                this.rating);
        ((EasyPlexMainPlayer) playerHost.owner.context).preparePlayback( playerHost.owner.streamLink );
    }

    /**
     * The list is stored by reference, so changes to it before a click change which url is picked.
     */
    public QualitySelectListener(MediaQualityListener owner, Media media, String title, String subtitle, String url, ArrayList qualities, String referer, Integer seasonNumber, String episodeTitle, String episodeName, String episodeUrl, String language, String quality, String server, int position, String poster, Integer width, Integer height, float rating) {
        super();
        this.owner = owner;
        this.media = media;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.qualities = qualities;
        this.referer = referer;
        this.seasonNumber = seasonNumber;
        this.episodeTitle = episodeTitle;
        this.episodeName = episodeName;
        this.episodeUrl = episodeUrl;
        this.language = language;
        this.quality = quality;
        this.server = server;
        this.position = position;
        this.poster = poster;
        this.width = width;
        this.height = height;
        this.rating = rating;
    }
}
