/*
 * Wraps an OkHttp RequestBody so g0_2 can hold a body, where null means the request has none.
 */
package gn;

import okhttp3.RequestBody;

/**
 * OkHttp's RequestBody under its obfuscated name.
 */
public final class i0_2 {

    public final RequestBody body;

    public i0_2(RequestBody body) {
        this.body = body;
    }
}
