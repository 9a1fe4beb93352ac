/*
 * Carries the data for one playback: the named fields plus details, the trailing factory arguments
 * stored as text. Serializable so it can travel in an intent. mediaSource is transient, so it is
 * null after the object is read back and must be built again.
 */
package playback;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;

/**
 * What the player is asked to play. It travels in the intent under "easyplex_media_key"
 * (Serializable); the MediaSource built for it stays on this side only.
 * <p>
 * The factory is positional. Its first eight arguments are the media id, the second id, the
 * server, the media type, the title, the url to play, the poster and the subtitle url. The
 * callers fill the other eighteen slots (episode, season, premium, intro, genre, rating ...) in
 * one order, which PlayerController's getters read, but in differing types, so they are kept as
 * given, as text; the eighteenth argument, when a number, is the HLS flag that becomes type (1
 * plays as HLS, anything else is inferred from the url).
 */
public class PlaybackRequest implements Serializable {

    public int type;
    public String mediaId;
    public String imdbId;
    public String server;
    public String mediaType;
    public String title;
    public String url;
    public String poster;
    public String subtitleUrl;
    public String clickThroughUrl;
    /**
     * Both flags are set only through the full constructor; create always passes false and a null
     * clickThroughUrl.
     */
    public boolean ad;
    public boolean skippable;
    public String[] details;
    public transient MediaSource mediaSource;

    public PlaybackRequest(int type, String mediaId, String imdbId, String server, String mediaType, String title,
                           String url, String poster, String subtitleUrl, String clickThroughUrl, boolean ad,
                           boolean skippable, Object... details) {
        this.type = type;
        this.mediaId = mediaId;
        this.imdbId = imdbId;
        this.server = server;
        this.mediaType = mediaType;
        this.title = title;
        this.url = url;
        this.poster = poster;
        this.subtitleUrl = subtitleUrl;
        this.clickThroughUrl = clickThroughUrl;
        this.ad = ad;
        this.skippable = skippable;
        // String.valueOf turns Integer 1 into "1" and 2.5 into "2.5". Nulls stay null, so every
        // detail keeps its position for getters that read by index.
        this.details = new String[details.length];
        for (int i = 0; i < details.length; i++) {
            this.details[i] = details[i] == null ? null : String.valueOf(details[i]);
        }
    }

    /** A request made here is never an ad. */
    public static PlaybackRequest create(String mediaId, String imdbId, String server, String mediaType, String title,
                                         String url, String poster, String subtitleUrl, Object... details) {
        // The flag is read from the raw arguments, because the stored copy holds strings, which
        // hlsFlag would treat as 0.
        return new PlaybackRequest(hlsFlag(details), mediaId, imdbId, server, mediaType, title, url, poster,
                subtitleUrl, null, false, false, details);
    }

    /** The eighteenth factory argument (the tenth of details) when it is a number, else 0. */
    protected static int hlsFlag(Object[] details) {
        // Example: with ten or more details and details[9] being Integer 1, type is 1. With only
        // nine details, or the String "1", type is 0.
        Object hls = details.length > 9 ? details[9] : null;
        // intValue truncates, so a Double 1.9 also gives 1.
        return hls instanceof Number ? ((Number) hls).intValue() : 0;
    }

    public Uri getUrl() {
        // A null url gives null rather than an exception. Uri.parse does not validate, so a
        // malformed string still yields a Uri.
        return url == null ? null : Uri.parse(url);
    }

    public Uri getSubtitleUrl() {
        return subtitleUrl == null ? null : Uri.parse(subtitleUrl);
    }
}
