/*
 * Two static blocks build, in this order, an HTTP client with AcceptJsonInterceptor.PLAIN and a
 * Retrofit instance that uses it.
 */
package external;

import gn.e0_2;

import app.ui.ViewUtils2;

import qs.y_2;

/**
 * The client and Retrofit instance of the external (anime source) API. Its base URL is the server
 * setting (ViewUtils2.baseUrl()).
 */
public class ExternalApiClient {

    public static final e0_2 okHttpClient;

    static {
        // Built once at class load, with the interceptor that adds the JSON Accept header.
        e0_2.a_2 okHttpBuilder = new e0_2.a_2();
        okHttpBuilder.a(app.network.AcceptJsonInterceptor.PLAIN);
        okHttpClient = new e0_2(okHttpBuilder);
    }

    public static final y_2 retrofit;

    static {
        // Static blocks run in source order, so okHttpClient already exists here. The base URL is
        // read only once, so a later change to the server setting has no effect on this instance.
        y_2.b_2 retrofitBuilder = new y_2.b_2();
        retrofitBuilder.a(ViewUtils2.baseUrl());
        retrofitBuilder.b = okHttpClient;
        retrofitBuilder.e.add(fj.f_2.b());
        retrofitBuilder.d.add(rs.a_2.c());
        retrofit = retrofitBuilder.b();
    }
}
