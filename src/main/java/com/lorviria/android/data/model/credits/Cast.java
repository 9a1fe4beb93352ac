/*
 * Carries one cast member as Gson reads it from the credits JSON, with getters only. Implementing
 * Serializable lets a Cast go whole into a Bundle or Intent through Java serialization of its
 * seven fields.
 */
package com.lorviria.android.data.model.credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A cast member as the credits endpoints send it.
 */
public class Cast implements java.io.Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("profile_path")
    @Expose
    private String profilePath;

    @SerializedName("character")
    @Expose
    private String character;

    @SerializedName("biography")
    @Expose
    private String biography;

    /**
     * Numeric code as the server sends it. A missing key leaves 0, the int default, and the same
     * holds for id and views.
     */
    @SerializedName("gender")
    @Expose
    private int gender;

    @SerializedName("views")
    @Expose
    private int views;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getCharacter() {
        return character;
    }

    public String getBiography() {
        return biography;
    }

    public int getGender() {
        return gender;
    }

    public int getViews() {
        return views;
    }

}
