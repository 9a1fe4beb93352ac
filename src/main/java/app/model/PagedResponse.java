/*
 * Gson binds a paged listing payload to this class: the "data" array becomes LatestEpisodes items
 * and "genres" becomes Media items, alongside page metadata such as current and last page,
 * per-page size, item range, total and page URLs. getData is the only accessor, so callers read
 * the items and nothing else.
 */
package app.model;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.episode.LatestEpisodes;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedResponse {


    /**
     * Returns null when the payload had no "data" key, because the field starts as null and Gson
     * leaves it untouched.
     */
    public List<LatestEpisodes> getData() {
        return data;
    }

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;

    @SerializedName("data")
    @Expose
    private List<LatestEpisodes> data = null;

    @SerializedName("genres")
    @Expose
    private List<Media> genres = null;

    @SerializedName("first_page_url")
    @Expose
    private String firstPageUrl;

    @SerializedName("from")
    @Expose
    private Integer from;

    @SerializedName("last_page")
    @Expose
    private Integer lastPage;

    @SerializedName("last_page_url")
    @Expose
    private String lastPageUrl;

    /**
     * Typed as Object so either a URL string or a JSON null binds without a type error.
     */
    @SerializedName("next_page_url")
    @Expose
    private Object nextPageUrl;

    @SerializedName("per_page")
    @Expose
    private Integer perPage;

    @SerializedName("prev_page_url")
    @Expose
    private Object prevPageUrl;

    @SerializedName("to")
    @Expose
    private Integer to;

    @SerializedName("total")
    @Expose
    private Integer total;

    @SerializedName("path")
    @Expose
    private String path;

}
