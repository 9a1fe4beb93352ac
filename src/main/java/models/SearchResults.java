/*
 * Gson sets items from the items key. Without that key getItems returns null, not an empty list.
 */
package models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorviria.android.data.local.entity.Media;

import java.util.List;

/**
 * Gson model of a search answer: the media that match.
 */
public class SearchResults {
    @SerializedName("items")
    @Expose
    private List<Media> items;

    public List<Media> getItems() {
        return items;
    }
}
