/*
 * Carries every field any media endpoint may send, filled by Gson from JSON, and also serves as a
 * row of the movies table for its scalar fields. Many getters return the same field under other
 * names, and a few fall back from one field to another when the first is null. Identity rests on
 * the id alone, and passing a Media between screens sends the whole object as one JSON string.
 */
package com.lorviria.android.data.local.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorviria.android.data.model.credits.Cast;
import com.lorviria.android.data.model.genres.Genre;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.media.MediaStream;
import app.model2.Season;
import app.stream.StreamLink;

/**
 * A movie, serie, anime or live stream as the server's detail and list endpoints send it. The same
 * class is the favourites table (movies saved on the device); the lists are not stored there.
 */
@Entity(tableName = "movies")
public class Media implements Parcelable {

    /**
     * The only identity: equals, hashCode and the table's primary key all use it, so two objects
     * with one id count as the same item and occupy the same row.
     */
    @NonNull
    @PrimaryKey
    @SerializedName("id")
    @Expose
    public String id;

    /**
     * tmdbId, imdbExternalId, imdbId and externalId are separate keys with no fallback among them.
     */
    @SerializedName("tmdb_id")
    @Expose
    public String tmdbId;

    @SerializedName("imdb_external_id")
    @Expose
    public String imdbExternalId;

    @SerializedName("imdb_id")
    @Expose
    public String imdbId;

    @SerializedName("external_id")
    @Expose
    public String externalId;

    /**
     * title and name are separate keys; no getter here falls back from one to the other, so a
     * caller that wants whichever is set has to check both.
     */
    @SerializedName("title")
    @Expose
    public String title;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("original_name")
    @Expose
    public String originalName;

    @SerializedName("original_title")
    @Expose
    public String originalTitle;

    @SerializedName("subtitle")
    @Expose
    public String subtitle;

    /**
     * overview, description and synopsis are separate keys; only getSynopsis falls back, to
     * overview.
     */
    @SerializedName("overview")
    @Expose
    public String overview;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("synopsis")
    @Expose
    public String synopsis;

    /**
     * posterPath backs four getters (getPosterPath, getPoster, getPosterUrl and getCoverPath), so
     * changing it changes all of them.
     */
    @SerializedName("poster_path")
    @Expose
    public String posterPath;

    /**
     * backdropPath backs three getters and previewPath two, in the same way.
     */
    @SerializedName("backdrop_path")
    @Expose
    public String backdropPath;

    @SerializedName("preview_path")
    @Expose
    public String previewPath;

    @SerializedName("trailer_url")
    @Expose
    public String trailerUrl;

    @SerializedName("trailer_id")
    @Expose
    public String trailerId;

    @SerializedName("youtube_key")
    @Expose
    public String youtubeKey;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("link_type")
    @Expose
    public String linkType;

    /**
     * Primitive ints such as videoType read 0 when the key is absent, so 0 cannot be told apart
     * from missing.
     */
    @SerializedName("video_type")
    @Expose
    public int videoType;

    @SerializedName("stream_type")
    @Expose
    public String streamType;

    @SerializedName("stream_option")
    @Expose
    public String streamOption;

    @SerializedName("stream_server")
    @Expose
    public String streamServer;

    @SerializedName("playback_extra")
    @Expose
    public String playbackExtra;

    @SerializedName("source_id")
    @Expose
    public String sourceId;

    @SerializedName("server")
    @Expose
    public String server;

    @SerializedName("quality")
    @Expose
    public String quality;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("media_type")
    @Expose
    public int mediaType;

    @SerializedName("media_id")
    @Expose
    public String mediaId;

    @SerializedName("release_date")
    @Expose
    public String releaseDate;

    @SerializedName("release_year")
    @Expose
    public String releaseYear;

    @SerializedName("date")
    @Expose
    public String date;

    @SerializedName("air_date")
    @Expose
    public String airDate;

    @SerializedName("runtime")
    @Expose
    public String runtime;

    @SerializedName("duration")
    @Expose
    public String duration;

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("language")
    @Expose
    public String language;

    @SerializedName("subtitle_type")
    @Expose
    public String subtitleType;

    @SerializedName("genre_name")
    @Expose
    public String genreName;

    @SerializedName("serie_name")
    @Expose
    public String serieName;

    @SerializedName("episode_title")
    @Expose
    public String episodeTitle;

    @SerializedName("views")
    @Expose
    public String views;

    @SerializedName("movie_details")
    @Expose
    public String movieDetails;

    /**
     * This is the value the rating helpers show: k_2.g divides it for the rating bar and adcolony
     * a_2.f prints it.
     */
    @SerializedName("vote_average")
    @Expose
    public float voteAverage;

    @SerializedName("rating")
    @Expose
    public float rating;

    /**
     * premium, streamPremium, tier and free are separate int fields; nothing in this class relates
     * them.
     */
    @SerializedName("premium")
    @Expose
    public int premium;

    @SerializedName("stream_premium")
    @Expose
    public int streamPremium;

    @SerializedName("tier")
    @Expose
    public int tier;

    @SerializedName("free")
    @Expose
    public int free;

    @SerializedName("is_anime")
    @Expose
    public int isAnime;

    @SerializedName("has_new_episodes")
    @Expose
    public int hasNewEpisodes;

    @SerializedName("new_episodes")
    @Expose
    public int newEpisodes;

    @SerializedName("new_label")
    @Expose
    public int newLabel;

    @SerializedName("series_badge")
    @Expose
    public int seriesBadge;

    @SerializedName("status_flag")
    @Expose
    public int statusFlag;

    @SerializedName("content_type")
    @Expose
    public int contentType;

    @SerializedName("embed")
    @Expose
    public int embed;

    @SerializedName("hls")
    @Expose
    public int hls;

    @SerializedName("show_id")
    @Expose
    public int showId;

    @SerializedName("width")
    @Expose
    public int width;

    @SerializedName("height")
    @Expose
    public int height;

    /**
     * The recap and intro fields are boxed, so null tells an absent value apart from 0; reading
     * one into an int unboxes it and throws on null.
     */
    @SerializedName("has_recap")
    @Expose
    public Integer hasRecap;

    @SerializedName("recap_start")
    @Expose
    public Integer recapStart;

    @SerializedName("intro_start")
    @Expose
    public Integer introStart;

    @SerializedName("intro_end")
    @Expose
    public Integer introEnd;

    @Ignore
    @SerializedName("genres")
    @Expose
    private List<Genre> genres;

    @Ignore
    @SerializedName("casts")
    @Expose
    private List<Cast> casts;

    /**
     * ExternalPlayerClickListener reads the first episode of the first season from here, so a
     * Media loaded from the table cannot feed it.
     */
    @Ignore
    @SerializedName("seasons")
    @Expose
    private List<Season> seasons;

    @Ignore
    @SerializedName("videos")
    @Expose
    private List<MediaStream> videos;

    @Ignore
    @SerializedName("downloads")
    @Expose
    private List<MediaStream> downloads;

    /**
     * Five separate link lists come from five JSON keys; only links and streamLinks fall back to
     * videos in their getters.
     */
    @Ignore
    @SerializedName("links")
    @Expose
    private List<StreamLink> links;

    @Ignore
    @SerializedName("stream_links")
    @Expose
    private List<StreamLink> streamLinks;

    @Ignore
    @SerializedName("streams")
    @Expose
    private List<StreamLink> streams;

    @Ignore
    @SerializedName("alternative_links")
    @Expose
    private List<StreamLink> alternativeLinks;

    @Ignore
    @SerializedName("video_links")
    @Expose
    private List<StreamLink> videoLinks;

    public String getId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    /**
     * The only setter in the class; every other field is public and written directly.
     */
    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns name, the same as getName.
     */
    public String getNom() {
        return name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getOverview() {
        return overview;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Falls back to overview only when synopsis is null; an empty synopsis is returned as it is.
     */
    public String getSynopsis() {
        return synopsis != null ? synopsis : overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getPoster() {
        return posterPath;
    }

    public String getPosterUrl() {
        return posterPath;
    }

    public String getCoverPath() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public String getBackdrop() {
        return backdropPath;
    }

    public String getBackdropUrl() {
        return backdropPath;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getPreviewUrl() {
        return previewPath;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public String getTrailerId() {
        return trailerId;
    }

    public String getYoutubeKey() {
        return youtubeKey;
    }

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getStreamType() {
        return streamType;
    }

    public String getStreamOption() {
        return streamOption;
    }

    public String getStreamServer() {
        return streamServer;
    }

    public String getPlaybackExtra() {
        return playbackExtra;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getServer() {
        return server;
    }

    public String getQuality() {
        return quality;
    }

    public String getType() {
        return type;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getReleaseYear() {
        return releaseYear;
    }

    public String getDate() {
        return date;
    }

    public String getAirDate() {
        // Falls back to releaseDate only when airDate is null; an empty airDate is kept.
        return airDate != null ? airDate : releaseDate;
    }

    public String getRuntime() {
        return runtime;
    }

    public String getDuration() {
        return duration;
    }

    public String getStatus() {
        return status;
    }

    public String getLanguage() {
        return language;
    }

    public String getSubtitleType() {
        return subtitleType;
    }

    public String getGenreName() {
        return genreName;
    }

    public String getSerieName() {
        return serieName;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getViews() {
        return views;
    }

    public String getMovieDetails() {
        return movieDetails;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    public float getRating() {
        return voteAverage;
    }

    public int getPremium() {
        return premium;
    }

    public int getStreamPremium() {
        return streamPremium;
    }

    public int getTier() {
        return tier;
    }

    public int getFree() {
        return free;
    }

    public int getIsAnime() {
        return isAnime;
    }

    public int getHasNewEpisodes() {
        return hasNewEpisodes;
    }

    public int getNewEpisodes() {
        return newEpisodes;
    }

    public int getNewLabel() {
        return newLabel;
    }

    public int getSeriesBadge() {
        return seriesBadge;
    }

    public int getStatusFlag() {
        return statusFlag;
    }

    public int getContentType() {
        return contentType;
    }

    public int getEmbed() {
        return embed;
    }

    public int getHls() {
        return hls;
    }

    public int getShowId() {
        return showId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public Integer getRecapStart() {
        return recapStart;
    }

    public Integer getIntroStart() {
        return introStart;
    }

    public Integer getIntroEnd() {
        return introEnd;
    }

    /**
     * The list getters return the held list itself, not a copy, so a caller's changes show in this
     * object; they are null when the JSON lacked the key.
     */
    public List<Genre> getGenres() {
        return genres;
    }

    /**
     * getCast and getCasts return the same list.
     */
    public List<Cast> getCast() {
        return casts;
    }

    public List<Cast> getCasts() {
        return casts;
    }

    public List<Season> getSeasons() {
        return seasons;
    }

    public List<MediaStream> getVideos() {
        return videos;
    }

    public List<MediaStream> getDownloads() {
        return downloads;
    }

    /** The stream links; a title's detail gives them as its videos, which the same choices index. */
    public List<StreamLink> getLinks() {
        // links wins whenever it is non-null. Otherwise, if videos is present, each call returns a
        // new list copied from it, so changes to that list never reach this object; with both null
        // the result is null. With links null and two entries in videos, the result is a fresh
        // two-entry list.
        return links != null || videos == null ? links : new ArrayList<>(videos);
    }

    public List<StreamLink> getStreamLinks() {
        // Same rule as getLinks, with streamLinks in place of links.
        return streamLinks != null || videos == null ? streamLinks : new ArrayList<>(videos);
    }

    public List<StreamLink> getStreams() {
        return streams;
    }

    public List<StreamLink> getAlternativeLinks() {
        return alternativeLinks;
    }

    public List<StreamLink> getVideoLinks() {
        return videoLinks;
    }

    /**
     * Binding adapter for the poster images: loads the url into the view.
     */
    public static void loadImage(ImageView view, String url) {
        // Glide.with on the view's context ties the load to that context's lifecycle, and
        // into(view) replaces any earlier request on the same view, which keeps recycled list rows
        // from showing a stale image.
        Glide.with(view.getContext()).load(url).into(view);
    }

    /**
     * Two items are the same when their ids match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class check, so any subclass instance with the same id is
        // equal too.
        if (!(o instanceof Media)) return false;
        // Two items with null ids count as equal, since Objects.equals treats two nulls as equal.
        return Objects.equals(id, ((Media) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes the id only (0 for null), in step with equals, so hash sets and maps keep one
        // entry per id.
        return Objects.hashCode(id);
    }

    /**
     * Travels in intents ("movie", "payment", ...) as its JSON form.
     */
    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            // A new Gson reads back the single string writeToParcel wrote; both sides must use the
            // same form, since nothing else is in the parcel.
            return new Gson().fromJson(in.readString(), Media.class);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the parcel holds only a string, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A plain Gson writes every non-transient field, including the @Ignore lists, and ignores
        // @Expose, which takes effect only when excludeFieldsWithoutExposeAnnotation is set. The
        // whole object, lists included, becomes one string, so an intent's size grows with the
        // lists.
        dest.writeString(new Gson().toJson(this));
    }
}
