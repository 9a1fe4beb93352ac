package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a downloadable file the server offers: its name and link.
 */
public class DownloadItem {
    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("link")
    @Expose
    private String link;

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
