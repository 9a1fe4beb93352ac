/*
 * status is a boxed Integer that stays null when the field is absent, and unboxing it then throws
 * NullPointerException.
 */
package favorites;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of whether a media is in the user's favourites; status 1 means it is.
 */
public class FavoriteStatus {
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
