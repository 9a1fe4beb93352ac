/*
 * Matches ApiClient's first two static blocks, except that okHttpClient carries
 * AcceptJsonInterceptor.PLAIN, the instance that adds the JSON Accept header, while retrofit is
 * built from the base URL and the two factories.
 */
package app.network;

import gn.e0_2;

import app.ui.ViewUtils2;

import qs.y_2;

public class JsonApiClient {

    public static final e0_2 okHttpClient;

    static {
        e0_2.a_2 okHttpBuilder = new e0_2.a_2();
        okHttpBuilder.a(AcceptJsonInterceptor.PLAIN);
        okHttpClient = new e0_2(okHttpBuilder);
    }

    public static final y_2 retrofit;

    static {
        y_2.b_2 retrofitBuilder = new y_2.b_2();
        retrofitBuilder.a(ViewUtils2.baseUrl());
        fj.f_2 callAdapterFactory = fj.f_2.b();
        retrofitBuilder.e.add(callAdapterFactory);
        rs.a_2 converterFactory = rs.a_2.c();
        retrofitBuilder.d.add(converterFactory);
        retrofit = retrofitBuilder.b();
    }
}
