/*
 * Supplies one of four objects by id, without a delegate provider. Id 0 gives an ApiService, id 1
 * a decoded constant string, id 2 a new Persistence and any other id a new PlaybackController. The
 * ApiService branch derives a client from JsonApiClient.okHttpClient and adds
 * MultiModeInterceptor.primary. It pairs that client with a builder seeded from
 * JsonApiClient.retrofit, the same steps CoreProvider follows with ApiClient and
 * AuthModeInterceptor.
 */
package app.inject;

import android.util.Base64;

import gn.e0_2;
import app.api.ApiService;
import app.api.MultiModeInterceptor;
import playback.PlaybackController;
import remote.HttpClientHolder;
import app.network.JsonApiClient;
import storage.Persistence;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Provider that returns the dependency selected by {@code id}.
 */
public final class NetworkProvider2 implements cj.d_2 {
    public final int id;
    public final AppModule module;

    public NetworkProvider2(AppModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                {
                    e0_2.a_2 builder = JsonApiClient.okHttpClient.b();
                    builder.a(MultiModeInterceptor.primary);
                    TimeUnit unit = TimeUnit.SECONDS;
                    // The same 60-second value goes to three builder calls.
                    builder.b(60L, unit);
                    builder.c(60L, unit);
                    builder.d(60L, unit);
                    e0_2 okHttpClient = new e0_2(builder);
                    qs.y_2.b_2 retrofitBuilder = new qs.y_2.b_2(JsonApiClient.retrofit);
                    retrofitBuilder.b = okHttpClient;
                    ApiService apiService = retrofitBuilder.b().b(ApiService.class);
                    Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable @Provides method");
                    return apiService;
                }
            case 1:
                {
                    // Reading the field initializes HttpClientHolder.
                    e0_2 client = HttpClientHolder.client;
                    byte[] bytesDecoded = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                    return new String(bytesDecoded);
                }
            case 2:
                return new Persistence();
            // Ids 3 and above, and any negative id, land here, each getting a new
            // PlaybackController rather than a shared one.
            default:
                return new PlaybackController();
        }
    }
}
