/*
 * Carries one entry of the featured list as Gson reads it, with three ids, a name, a type, a
 * poster path and a link, all read-only after parsing.
 */
package com.lorviria.android.data.model.featureds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An item of the featured slider on the home screen.
 */
public class Featured {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("featured_id")
    @Expose
    private int featuredId;

    /**
     * id, featuredId and mediaId come from different keys, so they can differ; each is 0 when its
     * key is absent.
     */
    @SerializedName("media_id")
    @Expose
    private int mediaId;

    @SerializedName("name")
    @Expose
    private String name;

    /** The title's kind: movie, serie, anime or streaming. */
    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("poster_path")
    @Expose
    private String posterPath;

    @SerializedName("link")
    @Expose
    private String link;

    public int getId() {
        return id;
    }

    public int getFeaturedId() {
        return featuredId;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getLink() {
        return link;
    }

}
