/*
 * Creates a ConsumetApi on every call. It derives a client from ExternalApiClient.okHttpClient and
 * adds AcceptJsonInterceptor.JSON_ACCEPT. It then seeds a new builder from
 * ExternalApiClient.retrofit, sets the client on it and asks the built result for the service. A
 * null service ends in a NullPointerException.
 */
package app.inject;

import consumet.ConsumetApi;
import external.ExternalApiClient;
import gn.e0_2;
import app.network.AcceptJsonInterceptor;

import java.util.Objects;

/**
 * Provider for the {@link ConsumetApi} service.
 */
public final class RetrofitProvider implements cj.d_2 {
    public final AppModule module;

    public RetrofitProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        e0_2.a_2 builder = ExternalApiClient.okHttpClient.b();
        builder.a(AcceptJsonInterceptor.JSON_ACCEPT);
        e0_2 okHttpClient = new e0_2(builder);
        qs.y_2 retrofit = ExternalApiClient.retrofit;
        qs.y_2.b_2 consumetBuilder = new qs.y_2.b_2(retrofit);
        consumetBuilder.b = okHttpClient;
        ConsumetApi consumetApi = consumetBuilder.b().b(ConsumetApi.class);
        Objects.requireNonNull(consumetApi, "Cannot return null from a non-@Nullable @Provides method");
        return consumetApi;
    }
}
