/*
 * Pairs an OkHttp HttpUrl with its host, which is read once at construction.
 */
package gn;

import okhttp3.HttpUrl;

/**
 * OkHttp's HttpUrl under its obfuscated name; d is the host.
 */
public final class a0_2 {

    public final HttpUrl url;
    public final String d;

    public a0_2(HttpUrl url) {
        this.url = url;
        this.d = url.host();
    }
}
