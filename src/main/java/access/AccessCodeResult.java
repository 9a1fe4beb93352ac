/*
 * Gson sets the one status field from the answer's status key, and getStatus hands back that boxed
 * value, null when the key is absent.
 */
package access;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the server's short status answers (favourites, comments, password check); status 1
 * means done or present.
 */
public class AccessCodeResult {
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
