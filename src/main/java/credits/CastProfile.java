/*
 * Gson fills the fields from the JSON keys named in @SerializedName, and the getters only read
 * them, so an instance gets its content from deserialization alone. Keys missing from an answer
 * leave their field null. A credits answer therefore has null social fields, and a social answer
 * has a null cast.
 */
package credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorviria.android.data.model.credits.Cast;

import java.util.List;

/**
 * Gson model of the movie-database answers about people: the credits of a movie or show (its cast)
 * and a person's social accounts.
 */
public class CastProfile {
    @SerializedName("cast")
    @Expose
    private List<Cast> cast;

    @SerializedName("facebook")
    @Expose
    private String facebook;

    @SerializedName("facebook_id")
    @Expose
    private String facebookId;

    @SerializedName("instagram")
    @Expose
    private String instagram;

    @SerializedName("instagram_username")
    @Expose
    private String instagramUsername;

    @SerializedName("twitter")
    @Expose
    private String twitter;

    public List<Cast> getCast() {
        return cast;
    }

    /**
     * Returns the same list as getCast; both names read the one field.
     */
    public List<Cast> getCasts() {
        return cast;
    }

    public String getFacebook() {
        return facebook;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getInstagramUsername() {
        return instagramUsername;
    }

    public String getTwitter() {
        return twitter;
    }
}
