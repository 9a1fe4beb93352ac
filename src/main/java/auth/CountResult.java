/*
 * count is an Integer rather than an int, so a missing count key gives null instead of zero.
 */
package auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a count of the user's items.
 */
public class CountResult {
    @SerializedName("count")
    @Expose
    private Integer count;

    public Integer getCount() {
        return count;
    }
}
