/*
 * Gson fills every field from the JSON key named in its annotation, and each getter returns the
 * field untouched, with no defaults or conversion. A key missing from an answer leaves its field
 * null. The boxed Integer getters then return null, and the three list getters return null rather
 * than an empty list.
 */
package account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lorviria.android.data.local.entity.Media;

import java.util.List;

/**
 * Gson model of the signed-in user as the server returns it (profile, plan, payment method, lists),
 * also the answer of the account and subscription endpoints, which carry status and message.
 * premium is 1 for a paying user.
 */
public class AccountInfo {
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("avatar")
    @Expose
    private String avatar;

    @SerializedName("email_verified_at")
    @Expose
    private String emailVerifiedAt;

    /**
     * One field backs getAccess, getPremium and getPremiumStatus, so all three always return the
     * same value.
     */
    @SerializedName("premium")
    @Expose
    private Integer premium;

    @SerializedName("plan_name")
    @Expose
    private String planName;

    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;

    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * media and medias are two separate keys mapped to two separate lists; an answer that carries
     * only one of them leaves the other list null.
     */
    @SerializedName("media")
    @Expose
    private List<Media> media;

    @SerializedName("medias")
    @Expose
    private List<Media> medias;

    /**
     * Filled only by answers that carry a watchlist key, as a list of the same Media entity as the
     * two lists above.
     */
    @SerializedName("watchlist")
    @Expose
    private List<Media> watchlist;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmailVerifiedAt() {
        return emailVerifiedAt;
    }

    /** The premium flag, as the play gates read it. */
    public Integer getAccess() {
        return premium;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Media> getMedia() {
        return media;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public List<Media> getWatchlist() {
        return watchlist;
    }

    public Integer getPremiumStatus() {
        return premium;
    }
}
