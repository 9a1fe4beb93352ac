/*
 * Builds an OkHttpClient from the settings held in a_2 and adapts the wrapper types to OkHttp:
 * b0_2 interceptors and a p_2 cookie jar become OkHttp's own interfaces. The constructor keeps a
 * private copy of the settings, so later changes to the passed builder don't alter what b returns.
 * Each call of b returns another copy, so a caller can add interceptors or change timeouts and
 * build a separate client without touching this one.
 */
package gn;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * OkHttp's OkHttpClient under its obfuscated name, built from the settings of an a_2; b starts a
 * builder from them.
 */
public final class e0_2 {

    public final OkHttpClient client;
    private final a_2 settings;

    public e0_2(a_2 builder) {
        // The copy is taken from the same builder the client is built from, so b reproduces
        // exactly these settings.
        this.settings = new a_2(builder);
        OkHttpClient.Builder real = new OkHttpClient.Builder()
                .connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.writeTimeout, TimeUnit.MILLISECONDS);
        // Interceptors are added in the order they were registered, which is the order OkHttp runs
        // them in.
        for (b0_2 interceptor : builder.c) {
            real.addInterceptor(interceptor(interceptor));
        }
        // Network interceptors run around each network exchange, so they see redirects and retries
        // that the application interceptors above see only once.
        for (b0_2 interceptor : builder.d) {
            real.addNetworkInterceptor(interceptor(interceptor));
        }
        // Without an authenticator or a jar, the builder keeps OkHttp's defaults, which answer no
        // challenges and store no cookies.
        if (builder.h != null) {
            real.authenticator(builder.h);
        }
        if (builder.k != null) {
            real.cookieJar(cookieJar(builder.k));
        }
        // The timeouts were already converted to milliseconds in a_2, which is why they are passed
        // with TimeUnit.MILLISECONDS.
        this.client = real.build();
    }

    public final a_2 b() {
        return new a_2(settings);
    }

    private static Interceptor interceptor(b0_2 interceptor) {
        // An object that already implements OkHttp's Interceptor is used directly, without the
        // wrapping below.
        if (interceptor instanceof Interceptor) {
            return (Interceptor) interceptor;
        }
        // Otherwise the chain is wrapped. request converts OkHttp's request into g0_2, whose
        // constructor drops the tags by storing an empty map. a converts back and proceeds, and
        // the response inside the returned j0_2 is what OkHttp receives.
        return chain -> interceptor.a(new b0_2.a_2() {
            @Override
            public g0_2 request() {
                return new g0_2(chain.request());
            }

            @Override
            public j0_2 a(g0_2 request) throws java.io.IOException {
                return new j0_2(chain.proceed(request.request()));
            }
        }).response;
    }

    private static CookieJar cookieJar(p_2 jar) {
        return new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Each save wraps the url and every cookie afresh, so the jar sees only wrapper
                // types.
                List<n_2> list = new ArrayList<>();
                for (Cookie cookie : cookies) {
                    list.add(new n_2(cookie));
                }
                jar.a(new a0_2(url), list);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                // Unwraps the jar's cookies for OkHttp; an empty list from b means the request
                // carries no cookies.
                List<Cookie> list = new ArrayList<>();
                for (n_2 cookie : jar.b(new a0_2(url))) {
                    list.add(cookie.cookie);
                }
                return list;
            }
        };
    }

    /**
     * OkHttp's OkHttpClient.Builder: c the interceptors, d the network interceptors, h the
     * authenticator, k the cookie jar; a adds an interceptor, b, c and d set the connect, read
     * and write timeouts.
     */
    public static final class a_2 {

        /**
         * The lists are final, but their contents stay open to change, both through a and
         * directly.
         */
        public final List<b0_2> c = new ArrayList<>();
        public final List<b0_2> d = new ArrayList<>();
        public Authenticator h;
        public p_2 k;
        /**
         * The defaults are 10,000 ms, or 10 seconds, until b, c or d change them.
         */
        long connectTimeout = 10_000;
        long readTimeout = 10_000;
        long writeTimeout = 10_000;

        public a_2() {
        }

        /**
         * The lists are copied, so adding to one builder's lists leaves the other's alone. h and k
         * are shared references, not copies.
         */
        a_2(a_2 other) {
            c.addAll(other.c);
            d.addAll(other.d);
            h = other.h;
            k = other.k;
            connectTimeout = other.connectTimeout;
            readTimeout = other.readTimeout;
            writeTimeout = other.writeTimeout;
        }

        public final a_2 a(b0_2 interceptor) {
            c.add(interceptor);
            return this;
        }

        public final a_2 b(long timeout, TimeUnit unit) {
            // Stored in milliseconds: b(30, TimeUnit.SECONDS) stores 30000, while b(500,
            // TimeUnit.MICROSECONDS) truncates to 0, which OkHttp treats as no timeout.
            connectTimeout = unit.toMillis(timeout);
            return this;
        }

        public final a_2 c(long timeout, TimeUnit unit) {
            readTimeout = unit.toMillis(timeout);
            return this;
        }

        public final a_2 d(long timeout, TimeUnit unit) {
            writeTimeout = unit.toMillis(timeout);
            return this;
        }
    }
}
