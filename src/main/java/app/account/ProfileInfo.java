/*
 * One field that Gson fills from a response's "count" key; it stays null when the key is absent.
 */
package app.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a count the settings screen checks before it reloads.
 */
public class ProfileInfo {
    @SerializedName("count")
    @Expose
    private Integer count;

    public Integer getCount() {
        return count;
    }
}
