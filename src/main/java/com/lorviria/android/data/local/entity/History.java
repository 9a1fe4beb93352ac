/*
 * Keeps one watch-history entry per id: enough to list a movie or episode and start it again, plus
 * the saved position. Every field is both a column of the history table and a JSON key for Gson.
 * The episode, season and serie fields are plain strings with no link to other tables, so nothing
 * here keeps them consistent.
 */
package com.lorviria.android.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A row of the watch history: what was played last, where and from which server.
 */
@Entity(tableName = "history")
public class History {

    /**
     * Primary key; saving a second entry with the same id hits the key conflict, which is handled
     * by whatever strategy the DAO's insert uses.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("tmdb_id")
    @Expose
    public String tmdbId;

    @SerializedName("poster_path")
    @Expose
    public String posterPath;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("backdrop_path")
    @Expose
    public String backdropPath;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("type")
    @Expose
    public String type;

    /**
     * Held as text; a numeric id must be turned into a string before comparing, as k_2.h does for
     * an episode.
     */
    @SerializedName("media_id")
    @Expose
    public String mediaId;

    /**
     * A boxed Integer, so an entry can have no user at all, unlike the int fields, which read 0
     * when absent.
     */
    @SerializedName("user_id")
    @Expose
    public Integer userId;

    @SerializedName("server")
    @Expose
    public String server;

    @SerializedName("referrer")
    @Expose
    public String referrer;

    @SerializedName("imdb_external_id")
    @Expose
    public String imdbExternalId;

    @SerializedName("preview_path")
    @Expose
    public String previewPath;

    /**
     * A primitive float: an absent value reads as 0, the same as a real zero average.
     */
    @SerializedName("vote_average")
    @Expose
    public float voteAverage;

    /**
     * Primitive int flags: a missing value and 0 look the same.
     */
    @SerializedName("premium")
    @Expose
    public int premium;

    @SerializedName("has_intro")
    @Expose
    public int hasIntro;

    /**
     * Kept next to hasIntro, but this class does not tie the two together, so a duration may be
     * set while hasIntro is 0.
     */
    @SerializedName("intro_duration")
    @Expose
    public int introDuration;

    /**
     * resumeId and the fields below it through genreName have getters only; Room and Gson write
     * them straight into the public fields.
     */
    @SerializedName("resume_id")
    @Expose
    public String resumeId;

    @SerializedName("episode_id")
    @Expose
    public String episodeId;

    @SerializedName("current_episode_id")
    @Expose
    public String currentEpisodeId;

    @SerializedName("episode_name")
    @Expose
    public String episodeName;

    @SerializedName("episode_number")
    @Expose
    public String episodeNumber;

    @SerializedName("season_id")
    @Expose
    public String seasonId;

    @SerializedName("season_number")
    @Expose
    public String seasonNumber;

    @SerializedName("season_name")
    @Expose
    public String seasonName;

    @SerializedName("serie_id")
    @Expose
    public String serieId;

    @SerializedName("serie_tmdb")
    @Expose
    public String serieTmdb;

    @SerializedName("genre_name")
    @Expose
    public String genreName;

    /**
     * An int with no setter; a missing value reads as 0.
     */
    @SerializedName("position")
    @Expose
    public int position;

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    /**
     * Of the constructor fields, only tmdbId and posterPath have setters; id, title, backdropPath
     * and link change only when the fields are written directly.
     */
    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public String getTitle() {
        return title;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getLink() {
        return link;
    }

    /**
     * Returns posterPath, the same as getPosterPath.
     */
    public String getPoster() {
        return posterPath;
    }

    /**
     * Returns title, the same as getTitle, for callers that ask by this name.
     */
    public String getDisplayTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * Accepts null, which clears the user.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getServer() {
        return server;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public void setImdbExternalId(String imdbExternalId) {
        this.imdbExternalId = imdbExternalId;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public void setPreviewPath(String previewPath) {
        this.previewPath = previewPath;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    public int getPremium() {
        return premium;
    }

    public void setPremium(int premium) {
        this.premium = premium;
    }

    public int getHasIntro() {
        return hasIntro;
    }

    public void setHasIntro(int hasIntro) {
        this.hasIntro = hasIntro;
    }

    public int getIntroDuration() {
        return introDuration;
    }

    public void setIntroDuration(int introDuration) {
        this.introDuration = introDuration;
    }

    public String getResumeId() {
        return resumeId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getCurrentEpisodeId() {
        return currentEpisodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSerieId() {
        return serieId;
    }

    public String getSerieTmdb() {
        return serieTmdb;
    }

    public String getGenreName() {
        return genreName;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Room builds rows through this constructor and fills the other columns into the public fields
     * by name; Gson finds no no-argument constructor, so it creates the object without running
     * this one, and fields absent from the JSON stay null or 0.
     */
    public History(@NonNull String id, String tmdbId, String posterPath, String title, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }
}
