/*
 * A client of its own, separate from ExternalApiClient.okHttpClient, though built with the same
 * AcceptJsonInterceptor.PLAIN interceptor.
 */
package external;

import gn.e0_2;

/**
 * The HTTP client of the external (anime source) API.
 */
public class ExternalClientHolder {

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
