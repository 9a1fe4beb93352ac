/*
 * Serves as both a row of the animes table and a record Gson reads from JSON, with the same four
 * fields mapping to columns and keys.
 */
package com.lorviria.android.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An anime saved to the favourites on the device.
 */
@Entity(tableName = "animes")
public class Animes {

    /**
     * The text id is the primary key and may not be null; saving a second row with the same id
     * meets a key conflict.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("tmdb_id")
    @Expose
    public String tmdbId;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("poster_path")
    @Expose
    public String posterPath;

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /**
     * Room builds rows through this constructor, matching parameters to fields by name; the
     * arguments run id, tmdbId, posterPath, name, which is not the field order.
     */
    public Animes(@NonNull String id, String tmdbId, String posterPath, String name) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.name = name;
        this.posterPath = posterPath;
    }

    /**
     * The saved row has one title, its name.
     */
    public String getTitle() {
        return name;
    }
}
