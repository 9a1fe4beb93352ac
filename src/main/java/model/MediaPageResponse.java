/*
 * Gson fills both fields by reflection, and a field stays null when its key is absent from the
 * JSON.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorviria.android.data.local.entity.Media;

import java.util.List;

/**
 * Gson model of one page of a paged media list; the items come under "data", the number of
 * pages under "last_page".
 */
public class MediaPageResponse {
    @SerializedName("data")
    @Expose
    private List<Media> media;

    @SerializedName("last_page")
    @Expose
    private Integer totalPages;

    public List<Media> getMedia() {
        return media;
    }

    /**
     * Returns the same list as getMedia, the field itself and not a copy.
     */
    public List<Media> getMediaList() {
        return media;
    }

    /**
     * Boxed, so a missing last_page gives null, and unboxing that into an int throws.
     */
    public Integer getTotalPages() {
        return totalPages;
    }
}
