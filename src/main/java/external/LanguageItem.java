/*
 * Gson fills name from the JSON key "name"; if that key is missing, getName returns null.
 */
package external;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one language of the movie-database configuration.
 */
public class LanguageItem {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
