/*
 * Holds one season as read from JSON by Gson: each field is filled from the JSON key named in its
 * SerializedName annotation, and a few getters plus toString expose the id, name, season number
 * and episodes to SeasonEntry users.
 */
package app.model2;

import app.model.ShowEpisode;
import app.series.SeasonEntry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Season implements SeasonEntry {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Returns null, not an empty list, when the JSON had no episodes key or set it to null, so
     * callers must check before iterating.
     */
    public List<ShowEpisode> getEpisodes() {
        return episodes;
    }

    public Integer getId() {
        return this.id;
    }
    @SerializedName("tmdb_id")
    @Expose
    private String tmdbId;
    @SerializedName("serie_id")
    @Expose
    private int serieId;
    @SerializedName("season_number")
    @Expose
    private String seasonNumber;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("overview")
    @Expose
    private Object overview;
    @SerializedName("poster_path")
    @Expose
    private String posterPath;
    @SerializedName("air_date")
    @Expose
    private String airDate;
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("episodes")
    @Expose
    private List<ShowEpisode> episodes = null;

    public String getName() {
        return this.name;
    }

    public String getSeasonNumber() {
        return this.seasonNumber;
    }
    @Override
    public String toString() {
        return this.name;
    }

}
