/*
 * Carries one latest-episode entry as Gson reads it from the server: several ids, type and slug,
 * link and embed, header and user agent, names, poster, overview, and the lists of genres, videos,
 * hosts and links. It travels between screens as a Parcelable whose whole content is one JSON
 * string. writeToParcel writes that string with Gson and CREATOR parses it back, so the parcel
 * form always follows the @SerializedName keys. serieId, animeId and type have setters, so a
 * caller can change them after parsing.
 */
package com.lorviria.android.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.lorviria.android.data.model.genres.Genre;

import java.util.List;

import app.model.StreamSource;
import app.stream.StreamLink;

/**
 * An episode of a serie or anime as the latest-episodes lists and notifications carry it.
 */
public class LatestEpisodes implements Parcelable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("episode_id")
    @Expose
    private int episodeId;

    /**
     * 0 when the key is absent, as for every int field here; this one and animeId can also be set
     * after parsing.
     */
    @SerializedName("serie_id")
    @Expose
    private int serieId;

    @SerializedName("anime_id")
    @Expose
    private int animeId;

    @SerializedName("media_id")
    @Expose
    private int mediaId;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("embed")
    @Expose
    private String embed;

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("user_agent")
    @Expose
    private String userAgent;

    /**
     * premium, supportedHosts and useLinkLoader are plain ints read as sent; an absent key gives
     * 0.
     */
    @SerializedName("premium")
    @Expose
    private int premium;

    @SerializedName("supported_hosts")
    @Expose
    private int supportedHosts;

    @SerializedName("use_link_loader")
    @Expose
    private int useLinkLoader;

    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    /**
     * videos, hosts and links hold objects of other classes. Gson writes and reads them by
     * reflection in the parcel JSON too, so those classes must survive a Gson round trip for the
     * parcel to work.
     */
    @SerializedName("videos")
    @Expose
    private List<StreamSource> videos;

    @SerializedName("hosts")
    @Expose
    private List<StreamLink> hosts;

    @SerializedName("links")
    @Expose
    private List<StreamLink> links;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("episode_name")
    @Expose
    private String episodeName;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("overview")
    @Expose
    private String overview;

    public int getId() {
        return id;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public int getSerieId() {
        return serieId;
    }

    public void setSerieId(int serieId) {
        this.serieId = serieId;
    }

    public int getAnimeId() {
        return animeId;
    }

    public void setAnimeId(int animeId) {
        this.animeId = animeId;
    }

    public int getMediaId() {
        return mediaId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSlug() {
        return slug;
    }

    public String getLink() {
        return link;
    }

    public String getEmbed() {
        return embed;
    }

    public String getHeader() {
        return header;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getName() {
        return name;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getOverview() {
        return overview;
    }

    /**
     * Returns the int boxed as an Integer; it is never null, because the field is a primitive.
     */
    public Integer getPremium() {
        return premium;
    }

    public int getSupportedHosts() {
        return supportedHosts;
    }

    public int getUseLinkLoader() {
        return useLinkLoader;
    }

    public List<Genre> getGenres() {
        return genres;
    }

    public List<StreamSource> getVideos() {
        return videos;
    }

    public List<StreamLink> getHosts() {
        return hosts;
    }

    public List<StreamLink> getLinks() {
        return links;
    }

    /**
     * Travels in intents ("movie", "payment", ...) as its JSON form.
     */
    public static final Creator<LatestEpisodes> CREATOR = new Creator<LatestEpisodes>() {
        @Override
        public LatestEpisodes createFromParcel(Parcel in) {
            // Parses the string written by writeToParcel with a fresh Gson. That Gson is not set
            // to exclude fields without @Expose, so every field is read. Keys missing from the
            // string leave fields null or 0.
            return new Gson().fromJson(in.readString(), LatestEpisodes.class);
        }

        @Override
        public LatestEpisodes[] newArray(int size) {
            // Parcel asks for an empty array of this length when it reads a typed array; every
            // slot starts null.
            return new LatestEpisodes[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the whole object as one string, which must be the only thing createFromParcel
        // reads back. Gson leaves null fields out by default, so they return as null.
        dest.writeString(new Gson().toJson(this));
    }
}
