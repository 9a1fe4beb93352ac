// Stand-in for the Facebook Login SDK: answers not signed in.
package com.facebook;

public final class AccessToken {
    private final String token;

    /**
     * The SDK's AccessToken constructor also takes the application id, user id, permissions and
     * expiry, but this one keeps only the token string.
     */
    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
