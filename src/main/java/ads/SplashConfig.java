/*
 * Gson fills link and clickThroughUrl from the link and click_through_url keys; the getters return
 * them unchanged, null when a key is missing.
 */
package ads;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the ads answer the splash stores: the ad's link and the url a click opens.
 */
public class SplashConfig {
    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("click_through_url")
    @Expose
    private String clickThroughUrl;

    public String getLink() {
        return link;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }
}
