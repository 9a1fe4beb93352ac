/*
 * Builds one process-wide HTTP client and Retrofit instance when the class loads, and every
 * service interface is created from that instance.
 */
package api;

import gn.e0_2;

import app.ui.ViewUtils2;

import qs.y_2;

/**
 * The shared client builder, logging interceptor and Retrofit instance of the main API, on the
 * server setting (ViewUtils2.baseUrl()). VpnDetectionProvider adds the logging interceptor once
 * and rebuilds retrofit from retrofitBuilder.
 */
public class ServiceGenerator {

    public static final e0_2.a_2 httpClientBuilder = new e0_2.a_2();

    public static final sn.a_2 loggingInterceptor = new sn.a_2();

    public static final e0_2 httpClient = new e0_2(httpClientBuilder);

    public static final y_2.b_2 retrofitBuilder;

    public static y_2 retrofit;

    static {
        retrofitBuilder = new y_2.b_2();
        // The base URL is read once, while the class loads.
        retrofitBuilder.a(ViewUtils2.baseUrl());
        retrofitBuilder.e.add(fj.f_2.b());
        retrofitBuilder.d.add(rs.a_2.c());
        retrofitBuilder.b = httpClient;
        // retrofit is not final, so a rebuild can replace it.
        retrofit = retrofitBuilder.b();
    }

    public static <S> S createService(Class<S> serviceClass) {
        // Reads the field on every call, so a service created after a rebuild uses the rebuilt
        // instance.
        return retrofit.b(serviceClass);
    }
}
