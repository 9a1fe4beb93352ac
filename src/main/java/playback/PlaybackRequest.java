package playback;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.Serializable;

/**
 * What the player is asked to play: the media's ids and texts, the stream url, the subtitle url and
 * the episode fields. It travels in the intent under "easyplex_media_key" (Serializable); the
 * MediaSource built for it stays on this side only. type is the stream's HLS flag: 1 plays as HLS,
 * anything else is inferred from the url.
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
    public boolean ad;
    public boolean skippable;
    public Integer seasonId;
    public String seasonNumber;
    public String episodeId;
    public String seasonName;
    public String episodeName;
    public String episodeSeasonNumber;
    public Integer episodePosition;
    public String episodeTmdb;
    public Integer premium;
    public String subtitleType;
    public String imdbExternalId;
    public String posterPath;
    public int hasIntro;
    public int introDuration;
    public String genre;
    public String serieTmdb;
    public float voteAverage;
    public transient MediaSource mediaSource;

    protected PlaybackRequest() {
    }

    public PlaybackRequest(int type, String mediaId, String imdbId, String server, String mediaType, String title,
                           String url, String poster, String subtitleUrl, String clickThroughUrl, boolean ad,
                           boolean skippable, Integer seasonId, String seasonNumber, String episodeId,
                           String seasonName, String episodeName, String episodeSeasonNumber, Integer episodePosition,
                           String episodeTmdb, Integer premium, String subtitleType, String imdbExternalId,
                           String posterPath, int hasIntro, int introDuration, String genre, String serieTmdb,
                           float voteAverage) {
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
        this.seasonId = seasonId;
        this.seasonNumber = seasonNumber;
        this.episodeId = episodeId;
        this.seasonName = seasonName;
        this.episodeName = episodeName;
        this.episodeSeasonNumber = episodeSeasonNumber;
        this.episodePosition = episodePosition;
        this.episodeTmdb = episodeTmdb;
        this.premium = premium;
        this.subtitleType = subtitleType;
        this.imdbExternalId = imdbExternalId;
        this.posterPath = posterPath;
        this.hasIntro = hasIntro;
        this.introDuration = introDuration;
        this.genre = genre;
        this.serieTmdb = serieTmdb;
        this.voteAverage = voteAverage;
    }

    /**
     * The factory is positional: the url to play is the sixth argument and the HLS flag the
     * eighteenth. A request made here is never an ad.
     */
    public static PlaybackRequest create(String mediaId, String imdbId, String server, String mediaType, String title,
                                         String url, String poster, String subtitleUrl, Integer seasonId,
                                         String seasonNumber, String episodeId, String seasonName, String episodeName,
                                         String episodeSeasonNumber, Integer episodePosition, String episodeTmdb,
                                         Integer premium, int hls, String subtitleType, String imdbExternalId,
                                         String posterPath, int hasIntro, int introDuration, String genre,
                                         String serieTmdb, float voteAverage) {
        return new PlaybackRequest(hls, mediaId, imdbId, server, mediaType, title, url, poster, subtitleUrl, null,
                false, false, seasonId, seasonNumber, episodeId, seasonName, episodeName, episodeSeasonNumber,
                episodePosition, episodeTmdb, premium, subtitleType, imdbExternalId, posterPath, hasIntro,
                introDuration, genre, serieTmdb, voteAverage);
    }

    public Uri getUrl() {
        return url == null ? null : Uri.parse(url);
    }

    public Uri getSubtitleUrl() {
        return subtitleUrl == null ? null : Uri.parse(subtitleUrl);
    }
}
