/*
 * Holds an id and name pair parsed by Gson. The same type serves both genres and categories, and
 * toString makes it show by name wherever it is listed.
 */
package com.lorviria.android.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A genre or category: id and name.
 */
public class Genre {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The name, which the genre pickers show for the genre. */
    @Override
    public String toString() {
        return name;
    }

}
