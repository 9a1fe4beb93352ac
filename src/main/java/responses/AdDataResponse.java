/*
 * Gson maps the JSON key ad_data to adData. @Expose only matters for a Gson built to exclude
 * fields without it.
 */
package responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the ad data the reward screens show.
 */
public class AdDataResponse {
    @SerializedName("ad_data")
    @Expose
    private String adData;

    public String getAdData() {
        return adData;
    }
}
