/*
 * Wraps one OkHttp Cookie so the p_2 jar deals only in wrapper types.
 */
package gn;

import okhttp3.Cookie;

/**
 * OkHttp's Cookie under its obfuscated name.
 */
public final class n_2 {

    public final Cookie cookie;

    public n_2(Cookie cookie) {
        this.cookie = cookie;
    }
}
