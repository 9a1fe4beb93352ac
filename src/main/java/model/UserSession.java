/*
 * Only returns the two deserialized strings. getAccessToken, getValue and getToken all return the
 * same field, so they always agree.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the token pair the server returns on login, register, social login and refresh.
 * getValue is the access token the requests carry.
 */
public class UserSession {
    @SerializedName("access_token")
    @Expose
    private String accessToken;

    /**
     * Null when the response has no refresh_token key, for example if the server omits it on
     * refresh.
     */
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getValue() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /** The access token, which the requests carry as their bearer token. */
    public String getToken() {
        return accessToken;
    }
}
