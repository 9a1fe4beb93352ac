/*
 * Holds one shared HTTP client, made in the static block from a fresh builder given
 * AcceptJsonInterceptor.PLAIN.
 */
package app.client;

import gn.e0_2;

/**
 * The HTTP client that the bearer-token mode of AuthModeInterceptor starts from.
 */
public class BearerClientHolder {

    /**
     * Built once, when the field is first read.
     */
    public static final e0_2 client;

    static {
        e0_2.a_2 builder = new e0_2.a_2();
        builder.a(app.network.AcceptJsonInterceptor.PLAIN);
        client = new e0_2(builder);
    }
}
