/*
 * Gson reads the token and user keys into these fields, and a missing key leaves the matching
 * getter returning null.
 */
package auth;

import account.AccountInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a check answer that names the user it was made for and carries a token.
 */
public class AuthResult {
    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("user")
    @Expose
    private AccountInfo user;

    public String getToken() {
        return token;
    }

    public AccountInfo getUser() {
        return user;
    }
}
