/*
 * Supplies a string or an ApiService, depending on the id fixed at construction. For any id other
 * than 1, provideString first reads HttpClientHolder.client so that class is initialized. It then
 * returns a decoded constant for id 0, or the module's preference key otherwise. For id 1, the
 * first call adds interceptors to the builders held in ApiClient's static fields and stores the
 * built result in ApiClient.builtRetrofit. Every call, the first included, creates the service
 * from that stored result.
 */
package app.inject;

import android.util.Base64;

import gn.b0_2;
import gn.e0_2;
import app.network.ApiClient;
import app.api.ApiService;
import app.api.DefaultJsonAcceptInterceptor;
import remote.HttpClientHolder;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

/**
 * Provider that returns the dependency selected by {@code id}.
 */
public final class ApiProvider2 implements cj.d_2 {
    /**
     * Selects the branch in both provideString and get; ids other than 0 and 1 fall to the default
     * branches.
     */
    public final int id;
    public final AppModule module;

    public ApiProvider2(AppModule module, int id) {
        this.id = id;
        this.module = module;
    }

    public String provideString() {
        switch (id) {
            case 0:
                {
                    // Reading the field initializes HttpClientHolder.
                    e0_2 client = HttpClientHolder.client;
                    byte[] bytesDecoded = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                    return new String(bytesDecoded);
                }
            default:
                return module.getPreferenceKey();
        }
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return provideString();
            case 1:
                {
                    e0_2.a_2 builder = ApiClient.clientBuilder;
                    // The contains check on this list keeps the setup block from running more than
                    // once; after the interceptor is added, later calls skip straight to creating
                    // the service.
                    List<b0_2> interceptors = builder.c;
                    sn.a_2 interceptor = ApiClient.interceptor;

                    // Configure the shared client only once
                    if (!interceptors.contains(interceptor)) {
                        builder.a(interceptor);
                        DefaultJsonAcceptInterceptor jsonInterceptor = DefaultJsonAcceptInterceptor.instance;
                        builder.d.add(jsonInterceptor);

                        qs.y_2.b_2 retrofitBuilder = ApiClient.retrofitBuilder;
                        retrofitBuilder.b = new e0_2(builder);
                        ApiClient.builtRetrofit = retrofitBuilder.b();
                    }

                    // Calls that skip the block above rely on ApiClient.builtRetrofit already
                    // holding a value.
                    ApiService apiService = ApiClient.builtRetrofit.b(ApiService.class);
                    // Turns a null service into a NullPointerException with this message instead
                    // of returning null.
                    Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
                    return apiService;
                }
            default:
                return provideString();
        }
    }
}
