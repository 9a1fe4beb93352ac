package api;

import android.app.Application;

import gn.e0_2;

import qs.y_2;

/**
 * The shared client builder, logging interceptor and Retrofit instance of the main API, on the
 * server setting (baseUrl()). VpnDetectionProvider adds the logging interceptor once and rebuilds
 * retrofit from retrofitBuilder.
 */
public class ServiceGenerator {

    public static final e0_2.a_2 httpClientBuilder = new e0_2.a_2();

    public static final sn.a_2 loggingInterceptor = new sn.a_2();

    public static final e0_2 httpClient = new e0_2(httpClientBuilder);

    public static final y_2.b_2 retrofitBuilder;

    public static y_2 retrofit;

    static {
        retrofitBuilder = new y_2.b_2();
        retrofitBuilder.a(baseUrl());
        retrofitBuilder.e.add(fj.f_2.b());
        retrofitBuilder.d.add(rs.a_2.c());
        retrofitBuilder.b = httpClient;
        retrofit = retrofitBuilder.b();
    }

    public static <S> S createService(Class<S> serviceClass) {
        return retrofit.b(serviceClass);
    }

    /**
     * The server the API clients talk to: the system property api_base_url when set (runs and
     * tests point it at the replacement server), else the app's string resource api_base_url.
     */
    public static String baseUrl() {
        String url = System.getProperty("api_base_url");
        if (url != null && !url.isEmpty()) {
            return url;
        }
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            int id = application.getResources().getIdentifier("api_base_url", "string", application.getPackageName());
            return application.getString(id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("api_base_url is not set", e);
        }
    }
}
