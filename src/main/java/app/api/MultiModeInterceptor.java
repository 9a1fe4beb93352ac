/*
 * Rebuilds each outgoing request with headers chosen by mode, then passes it through the chain.
 * Three shared instances cover modes 0, 1 and 2. Every branch adds the JSON Accept header first
 * and keeps the URL, method and body. Each branch also repackages tags into either x_2.a or a
 * read-only ordered copy. Only mode 0 adds further headers, and it adds them on every call with no
 * check that the token or User-Agent is present.
 */
package app.api;

import gn.a0_2;
import gn.b0_2;
import gn.e0_2;
import gn.g0_2;
import gn.i0_2;
import gn.j0_2;
import gn.z_2;

import il.f0_2;
import il.x_2;

import app.client.JsonClientHolder;
import app.config.ApiConfig;
import app.net.UserAgentProvider;
import app.service.ApiServiceHolder;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import qs.y_2;

/**
 * Adds request headers; the mode chosen at construction picks which set.
 *
 * <ul>
 *   <li>Mode 0 — JSON Accept, package name, bearer token and User-Agent headers</li>
 *   <li>Mode 1 — JSON Accept header only</li>
 *   <li>Mode 2 — JSON Accept header only</li>
 * </ul>
 */
public final class MultiModeInterceptor implements b0_2 {

    public static final MultiModeInterceptor primary   = new MultiModeInterceptor(0);
    public static final MultiModeInterceptor secondary = new MultiModeInterceptor(1);
    public static final MultiModeInterceptor tertiary  = new MultiModeInterceptor(2);

    /**
     * Set once at construction. Any value other than 0 or 1 takes the default branch, so mode 2
     * and unexpected values send the same headers as mode 1.
     */
    public final int mode;

    public MultiModeInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public final j0_2 a(b0_2.a_2 chain) throws IOException {
        switch (this.mode) {
            case 0: {
                e0_2 client = app.client.JsonClientHolder.client;
                g0_2 request = chain.request();
                java.util.Objects.requireNonNull(request);
                new LinkedHashMap<>();
                a0_2 url     = request.a;
                String method = request.b;
                i0_2 body    = request.d;
                Map tags = request.e.isEmpty() ? new LinkedHashMap<>() : f0_2.p(request.e);

                z_2.a_2 builder = request.c.c();
                builder.a("Accept", "application/json");

                // Mode 0: package name, bearer token and User-Agent
                builder.a("packagename", "com.example.android");
                // String concatenation turns a null ApiConfig.apiToken into the text "Bearer null"
                // rather than throwing.
                String authVal = "Bearer " + ApiConfig.apiToken;
                o4.a_2.h(authVal, "value");
                builder.a("Authorization", authVal);
                String ua = UserAgentProvider.getUserAgent();
                o4.a_2.h(ua, "value");
                builder.a("User-Agent", ua);

                // Reached after all four headers are added; a null URL still throws before the
                // chain is called.
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                // Empty tags reuse x_2.a; otherwise a read-only copy of an insertion-ordered map
                // is attached.
                g0_2 modified = new g0_2(url, method, builder.d(), body,
                        tags.isEmpty() ? (Map) x_2.a
                                : Collections.unmodifiableMap(new LinkedHashMap(tags)));
                return chain.a(modified);
            }
            // Case 1 and the default branch add the same single header. They differ only in which
            // holder they read into client.
            case 1: {
                e0_2 client = JsonClientHolder.client;
                g0_2 request = chain.request();
                java.util.Objects.requireNonNull(request);
                new LinkedHashMap<>();
                a0_2 url     = request.a;
                String method = request.b;
                i0_2 body    = request.d;
                Map tags = request.e.isEmpty() ? new LinkedHashMap<>() : f0_2.p(request.e);

                z_2.a_2 builder = request.c.c();
                builder.a("Accept", "application/json");

                // Same null-URL guard as in mode 0; it throws IllegalStateException.
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                g0_2 modified = new g0_2(url, method, builder.d(), body,
                        tags.isEmpty() ? (Map) x_2.a
                                : Collections.unmodifiableMap(new LinkedHashMap(tags)));
                return chain.a(modified);
            }
            default: {
                y_2 client = ApiServiceHolder.instance;
                g0_2 request = chain.request();
                java.util.Objects.requireNonNull(request);
                new LinkedHashMap<>();
                a0_2 url     = request.a;
                String method = request.b;
                i0_2 body    = request.d;
                Map tags = request.e.isEmpty() ? new LinkedHashMap<>() : f0_2.p(request.e);

                z_2.a_2 builder = request.c.c();
                builder.a("Accept", "application/json");

                // The default branch also refuses a null URL before the request is built.
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                g0_2 modified = new g0_2(url, method, builder.d(), body,
                        tags.isEmpty() ? (Map) x_2.a
                                : Collections.unmodifiableMap(new LinkedHashMap(tags)));
                return chain.a(modified);
            }
        }
    }
}
