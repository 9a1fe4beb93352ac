/*
 * Holds one title announced for release as Gson reads it: id, title, overview, poster and backdrop
 * paths, release date and trailer id. It is passed between screens as a Parcelable made of one
 * JSON string, written by writeToParcel with Gson and read back in CREATOR. Fields missing from
 * that string come back null or 0.
 */
package com.lorviria.android.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A title announced for release.
 */
public class Upcoming implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("overview")
    @Expose
    private String overview;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("backdrop_path")
    @Expose
    private String backdropPath;

    /**
     * Kept as the server's string and not parsed here, so comparing or formatting dates is the
     * caller's job.
     */
    @SerializedName("release_date")
    @Expose
    private String releaseDate;

    @SerializedName("trailer_id")
    @Expose
    private String trailerId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTrailerId() {
        return trailerId;
    }

    /**
     * Travels in intents ("movie", "payment", ...) as its JSON form.
     */
    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), Upcoming.class);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field, @Expose or not, as one string; null fields are left out and so read
        // back as null.
        dest.writeString(new Gson().toJson(this));
    }
}
