/*
 * Wraps OkHttp's immutable Headers. c starts a builder seeded with these headers, and that
 * builder's d returns a new z_2, so the original stays unchanged.
 */
package gn;

import okhttp3.Headers;

/**
 * OkHttp's Headers under their obfuscated name; c starts a builder from them.
 */
public final class z_2 {

    public final Headers headers;

    public z_2(Headers headers) {
        this.headers = headers;
    }

    public final a_2 c() {
        return new a_2(headers.newBuilder());
    }

    /**
     * OkHttp's Headers.Builder: a adds a header, d builds.
     */
    public static final class a_2 {

        public final Headers.Builder builder;

        public a_2(Headers.Builder builder) {
            this.builder = builder;
        }

        public final a_2 a(String name, String value) {
            // add appends, so a name that is already present gets a second value instead of being
            // replaced.
            builder.add(name, value);
            return this;
        }

        public final z_2 d() {
            return new z_2(builder.build());
        }
    }
}
