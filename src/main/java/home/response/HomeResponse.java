/*
 * Holds one home-screen feed reply as Gson reads it from JSON. Each field is filled from the JSON
 * key named in its SerializedName annotation, which often differs from the field name, and the
 * getters hand the parsed lists to callers. Every list starts as null, and Gson leaves a field
 * null when its key is absent from the reply, so callers must check each getter's result before
 * use.
 */
package home.response;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.credits.Cast;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.lorviria.android.data.model.featureds.Featured;
import com.lorviria.android.data.model.genres.Genre;
import com.lorviria.android.data.model.plans.Plan;
import com.lorviria.android.data.model.upcoming.Upcoming;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.comment.Comment;

import app.model.ShowEpisode;
import app.model.StreamSource;
import app.sources.VideoSource;

import java.util.List;

public class HomeResponse implements VideoSource {
    @SerializedName("comments")
    @Expose
    private List<Comment> comments = null;
    @SerializedName("data")
    @Expose
    private List<Media> data = null;
    @SerializedName("all")
    @Expose
    private List<Media> all = null;

    @SerializedName("latest")
    @Expose
    private List<Media> latest = null;

    @SerializedName("featured")
    @Expose
    private List<Featured> featured;

    /**
     * Key featured_streaming carries Media items, unlike featured above it, which carries Featured
     * objects; both stay null until Gson sets them.
     */
    @SerializedName("featured_streaming")
    @Expose
    private List<Media> streamFeatured;

    @SerializedName("dubbed")
    @Expose
    private List<Media> dubbed = null;

    @SerializedName("chinese")
    @Expose
    private List<Media> chinese = null;

    @SerializedName("drama")
    @Expose
    private List<Media> drama = null;

    @SerializedName("recommended")
    @Expose
    private List<Media> recommended = null;

    @SerializedName("choosed")
    @Expose
    private List<Media> choosed = null;

    /**
     * Three episode lists share the LatestEpisodes type and differ only by JSON key (anime
     * episodes, general latest episodes and pinned ones), each with its own getter below.
     */
    @SerializedName("latest_episodes_animes")
    @Expose
    private List<LatestEpisodes> latestEpisodesAnimes = null;

    @SerializedName("latest_episodes")
    @Expose
    private List<LatestEpisodes> latestEpisodes = null;

    @SerializedName("latest_episodes_pinned")
    @Expose
    private List<LatestEpisodes> latestEpisodesPinned = null;

    @SerializedName("top10")
    @Expose
    private List<Media> top10 = null;

    @SerializedName("previews")
    @Expose
    private List<Media> previews = null;

    @SerializedName("popular_casters")
    @Expose
    private List<Cast> popularCasters = null;

    @SerializedName("pinned")
    @Expose
    private List<Media> pinned = null;

    @SerializedName("suggested")
    @Expose
    private List<Media> suggested = null;

    @SerializedName("random")
    @Expose
    private List<Media> random = null;

    @SerializedName("trending")
    @Expose
    private List<Media> trending = null;

    @SerializedName("relateds")
    @Expose
    private List<Media> relateds = null;

    @SerializedName("popularSeries")
    @Expose
    private List<Media> popularSeries = null;

    /**
     * Key livetv fills tvs, so if the JSON key is renamed, the annotation must change, not the
     * field name.
     */
    @SerializedName("livetv")
    @Expose
    private List<Media> tvs = null;

    /**
     * Key categories maps to a list of Genre, stored under the name genres.
     */
    @SerializedName("categories")
    @Expose
    private List<Genre> genres = null;

    @SerializedName("watched")
    @Expose
    private List<Media> watchedMedias = null;

    @SerializedName("recents")
    @Expose
    private List<Media> recentMedias = null;

    @SerializedName("upcoming")
    @Expose
    private List<Upcoming> upComing = null;

    @SerializedName("anime")
    @Expose
    private List<Media> animes = null;

    /**
     * Key episodes holds ShowEpisode items and is read through getEpisodes, not under the field's
     * own name.
     */
    @SerializedName("episodes")
    @Expose
    private List<ShowEpisode> todaysEpisodes = null;

    @SerializedName("thisweek")
    @Expose
    private List<Media> thisWeek = null;

    @SerializedName("plans")
    @Expose
    private List<Plan> plans = null;

    @SerializedName("popular")
    @Expose
    private List<Media> popular = null;

    /**
     * Key videos yields StreamSource entries rather than Media, stored as lansScopeVideos.
     */
    @SerializedName("videos")
    @Expose
    private List<StreamSource> lansScopeVideos = null;

    /**
     * Returns the list parsed from key anime, or null when the reply had no such key.
     */
    public List<Media> getAnime() {
        return animes;
    }

    public List<Media> getChinese() {
        return chinese;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public List<Media> getDubbed() {
        return dubbed;
    }

    /**
     * Returns todaysEpisodes as parsed from key episodes; null if that key was missing.
     */
    public List<ShowEpisode> getEpisodes() {
        return todaysEpisodes;
    }

    public List<Featured> getFeatured() {
        return featured;
    }

    /**
     * Returns the general list from key latest_episodes, separate from the anime and pinned
     * variants.
     */
    public List<LatestEpisodes> getLatestEpisodes() {
        return latestEpisodes;
    }

    public List<LatestEpisodes> getLatestEpisodesAnimes() {
        return latestEpisodesAnimes;
    }

    public List<LatestEpisodes> getLatestEpisodesPinned() {
        return latestEpisodesPinned;
    }

    /**
     * Reads recentMedias, filled from key recents.
     */
    public List<Media> getRecents() {
        return recentMedias;
    }

    public List<Media> getPinned() {
        return pinned;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public List<Media> getRandom() {
        return random;
    }

    public List<Media> getRecommended() {
        return recommended;
    }

    public List<Media> getRelateds() {
        return relateds;
    }

    public List<Media> getSuggested() {
        return suggested;
    }

    /**
     * Returns the list from key upcoming, typed as Upcoming items rather than Media.
     */
    public List<Upcoming> getUpcoming() {
        return upComing;
    }

    /**
     * Returns watchedMedias, filled from key watched; null when that key is absent.
     */
    public List<Media> getWatched() {
        return watchedMedias;
    }
}
