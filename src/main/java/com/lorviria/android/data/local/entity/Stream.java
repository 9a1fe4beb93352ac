/*
 * Keeps one favourite live stream as a row of the Room "streams" table and as the object Gson
 * fills from the server's JSON. The public fields are the columns, named after the fields, and
 * also the JSON values, named by @SerializedName. Room fills a row through the six-argument
 * constructor.
 */
package com.lorviria.android.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lorviria.android.data.model.genres.Genre;

import java.util.List;
/**
 * A live stream saved to the favourites on the device.
 */
@Entity(tableName = "streams")
public class Stream {

    /**
     * Primary key and NOT NULL, so there is one row per id.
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

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("backdrop_path")
    @Expose
    public String backdropPath;

    @SerializedName("link")
    @Expose
    public String link;

    @Ignore
    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getName() {
        return name;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getLink() {
        return link;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    /**
     * Poster comes before name here, unlike the Series constructor. Callers must pass them in this
     * order, since both are plain Strings and a swap compiles.
     */
    public Stream(@NonNull String id, String tmdbId, String posterPath, String name, String backdropPath, String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.name = name;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    /**
     * The saved row has one title, its name.
     */
    public String getTitle() {
        return name;
    }
}
