/*
 * Building takes two steps: b_2 collects the base URL, client, converter factories and call
 * adapter factories, and b() constructs y_2. The constructor keeps a private copy of the builder
 * and builds the actual Retrofit from it. b_2(y_2) starts a new builder from that copy, and b
 * creates service implementations.
 */
package qs;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import gn.e0_2;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit under its obfuscated name; b creates a service.
 */
public final class y_2 {

    public final Retrofit retrofit;
    /**
     * A private copy of the builder, so later edits to the original builder do not change what a
     * derived builder starts from.
     */
    private final b_2 settings;

    private y_2(b_2 builder) {
        this.settings = new b_2(builder);
        // Callbacks of enqueued calls run on the main thread, as Retrofit does on Android.
        Retrofit.Builder real = new Retrofit.Builder().baseUrl(builder.baseUrl)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command));
        // Without a client, Retrofit falls back to its own default OkHttpClient.
        if (builder.b != null) {
            real.client(builder.b.client);
        }
        // Factories are added in list order, and Retrofit uses the first one that handles a type.
        for (Converter.Factory factory : builder.d) {
            real.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : builder.e) {
            real.addCallAdapterFactory(factory);
        }
        this.retrofit = real.build();
    }

    public final <T> T b(Class<T> service) {
        // Retrofit returns a proxy whose interface methods become HTTP calls.
        return retrofit.create(service);
    }

    /**
     * Retrofit.Builder: a sets the base URL, b the client, d the converter factories, e the call
     * adapter factories; b() builds.
     */
    public static final class b_2 {

        /**
         * Null until a client is set; b() then builds without one.
         */
        public e0_2 b;
        public final List<Converter.Factory> d = new ArrayList<>();
        public final List<CallAdapter.Factory> e = new ArrayList<>();
        String baseUrl;

        public b_2() {
        }

        public b_2(y_2 retrofit) {
            // Copies the built instance's settings, so the new builder can be changed without
            // affecting that instance.
            this(retrofit.settings);
        }

        private b_2(b_2 other) {
            b = other.b;
            // Both lists are copied, so adding a factory to one builder leaves the other
            // unchanged.
            d.addAll(other.d);
            e.addAll(other.e);
            baseUrl = other.baseUrl;
        }

        /**
         * Must be set before b(), because Retrofit's baseUrl rejects null and requires a valid
         * http or https URL.
         */
        public final b_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /**
         * Each call builds a separate Retrofit from the builder's state at that moment.
         */
        public final y_2 b() {
            return new y_2(this);
        }
    }
}
