/*
 * Gson binds one episode record to this class and exposes it through the Episode interface.
 * Several getters are aliases: getVideos, getSources, getStreamSources and getStreams all return
 * the same "videos" list, getTitle returns the name, and getPoster returns the still image rather
 * than poster_path. The record can also carry nested ShowEpisode lists under "data" and
 * "episodes". setStillPath is the only setter, and its effect shows through both getStillPath and
 * getPoster.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.episodes.Episode;
import app.media.MediaStream;

public class ShowEpisode implements Episode {

    /**
     * The key is spelled "substitles" to match the payload, so renaming the annotation value would
     * stop the list from binding.
     */
    @SerializedName("substitles")
    @Expose
    private List<MediaStream> substitles = null;

    public List<StreamSource> getDownloads() {
        return downloads;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    /**
     * hls is a primitive int, so a missing key reads as 0, whereas the Integer fields such as id
     * read as null.
     */
    public int getHls() {
        return hls;
    }

    public Integer getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getOverview() {
        return overview;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public Integer getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    public String getStillPath() {
        return stillPath;
    }

    public Integer getTmdbId() {
        return tmdbId;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }

    /** The episode's streams, under the name the download and player pickers read them by. */
    public List<StreamSource> getSources() {
        return videos;
    }

    /**
     * Returns the same list object as getVideos, so a change made through one accessor shows
     * through all the others.
     */
    public List<StreamSource> getStreamSources() {
        return videos;
    }

    public List<StreamSource> getStreams() {
        return videos;
    }

    public String getTitle() {
        return name;
    }

    /**
     * Returns still_path, not poster_path; getPosterPath is the accessor for the latter.
     */
    public String getPoster() {
        return stillPath;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public String getAnimeSeasonId() {
        return animeSeasonId;
    }

    /**
     * Changing the still path also changes what getPoster returns.
     */
    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    @SerializedName("downloads")
    @Expose
    private List<StreamSource> downloads = null;
    @SerializedName("videos")
    @Expose
    private List<StreamSource> videos = null;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("hls")
    @Expose
    private int hls;

    @SerializedName("free")
    @Expose
    private int free;

    @SerializedName("hasrecap")
    @Expose
    private Integer hasRecap;

    @SerializedName("skiprecap_start_in")
    @Expose
    private Integer skipRecapStartIn;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("air_date")
    @Expose
    private String airDate;


    @SerializedName("views")
    @Expose
    private String views;

    @SerializedName("vote_count")
    @Expose
    private String voteCount;

    /**
     * The vote average arrives as a String and is passed on unparsed.
     */
    @SerializedName("vote_average")
    @Expose
    private String voteAverage;

    @SerializedName("still_path")
    @Expose
    private String stillPath;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("episode_number")
    @Expose
    private String episodeNumber;

    @SerializedName("season_id")
    @Expose
    private String seasonId;


    @SerializedName("tmdb_id")
    @Expose
    private Integer tmdbId;

    @SerializedName("anime_season_id")
    @Expose
    private String animeSeasonId;


    @SerializedName("id")
    @Expose
    private Integer id;


    /**
     * The "data" key binds here as a list of nested ShowEpisode records.
     */
    @SerializedName("data")
    @Expose
    private List<ShowEpisode> seasons;

    @SerializedName("episodes")
    @Expose
    private List<ShowEpisode> episodes;


    @SerializedName("imdb_external_id")
    @Expose
    private String imdbId;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    public String getImdbId() {
        return imdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }
}
