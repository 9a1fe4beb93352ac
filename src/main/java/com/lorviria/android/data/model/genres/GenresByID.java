/*
 * Wraps the three lists one response carries: genres, categories and networks. Categories reuse
 * Genre because they share the id and name shape. A list whose key the JSON lacks stays null, not
 * empty, so callers must check for null before iterating.
 */
package com.lorviria.android.data.model.genres;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lorviria.android.data.model.networks.Network;

import java.util.List;

/**
 * The genre, category and network lists the browse screens fill their spinners from.
 */
public class GenresByID {

    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @SerializedName("categories")
    @Expose
    private List<Genre> categories;

    @SerializedName("networks")
    @Expose
    private List<Network> networks;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Genre> getCategories() {
        return categories;
    }

    public List<Network> getNetworks() {
        return networks;
    }

}
