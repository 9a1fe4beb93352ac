/*
 * Stores one downloaded item as a row of the download table, and Gson can read it from JSON under
 * the same keys. Five fields come through the constructor; the rest are set afterwards, through
 * setters or directly, since every field is public.
 */
package com.lorviria.android.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A movie or episode file downloaded to the device.
 */
@Entity(tableName = "download")
public class Download {

    @NonNull
    @PrimaryKey
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("tmdb_id")
    @Expose
    public String tmdbId;

    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("genre")
    @Expose
    public String genre;

    @SerializedName("imdb_id")
    @Expose
    public String imdbId;

    @SerializedName("poster_path")
    @Expose
    public String posterPath;

    @SerializedName("language")
    @Expose
    public String language;

    @SerializedName("overview")
    @Expose
    public String overview;

    @SerializedName("release_date")
    @Expose
    public String releaseDate;

    @SerializedName("server")
    @Expose
    public String server;

    /**
     * A primitive float, so an absent JSON value reads as 0 rather than null.
     */
    @SerializedName("vote_average")
    @Expose
    public float voteAverage;

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getType() {
        return type;
    }

    public String getGenre() {
        return genre;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /**
     * Returns posterPath just as getPosterPath does, for callers that ask by this name.
     */
    public String getPoster() {
        return posterPath;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Setters exist only for fields outside the constructor; the other fields can still be written
     * directly.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    public String getOverview() {
        return overview;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(float voteAverage) {
        this.voteAverage = voteAverage;
    }

    /**
     * Room uses this constructor and fills the remaining columns into the public fields; Gson
     * finds no no-argument constructor, so it creates the object without running this one and
     * leaves absent fields null or 0.
     */
    public Download(@NonNull String id, String tmdbId, String posterPath, String title, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.link = link;
    }
}
