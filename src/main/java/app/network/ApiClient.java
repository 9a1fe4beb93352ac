/*
 * Three static blocks run in order at class load. The first builds okHttpClient with
 * PlainInterceptor. The second builds retrofit from ViewUtils2.baseUrl() with one call adapter
 * factory and one converter factory. The third builds builtRetrofit the same way, but with a
 * client made from clientBuilder; createService uses retrofit only.
 */
package app.network;

import gn.e0_2;

import app.ui.ViewUtils2;

import qs.y_2;

public class ApiClient {

    public static final e0_2 okHttpClient;

    static {
        e0_2.a_2 okHttpBuilder = new e0_2.a_2();
        okHttpBuilder.a(PlainInterceptor.INSTANCE);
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

    /**
     * The builder ApiProvider2 adds the logging and JSON interceptors to, once, before it builds
     * builtRetrofit from retrofitBuilder.
     */
    public static final e0_2.a_2 clientBuilder = new e0_2.a_2();

    public static final sn.a_2 interceptor = new sn.a_2();

    public static final y_2.b_2 retrofitBuilder;

    /**
     * Not final, so other code may replace it; here it is assigned once at class load.
     */
    public static y_2 builtRetrofit;

    static {
        retrofitBuilder = new y_2.b_2();
        retrofitBuilder.a(ViewUtils2.baseUrl());
        retrofitBuilder.e.add(fj.f_2.b());
        retrofitBuilder.d.add(rs.a_2.c());
        retrofitBuilder.b = new e0_2(clientBuilder);
        builtRetrofit = retrofitBuilder.b();
    }

    /**
     * Every call asks retrofit for an implementation of serviceClass, using the base URL and
     * factories set in the second static block.
     */
    public static <S> S createService(Class<S> serviceClass) {
        return retrofit.b(serviceClass);
    }
}
