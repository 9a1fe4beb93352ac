/*
 * Rebuilds each outgoing request with Authorization and Accept: application/json headers, then
 * passes it through the chain. The shared primary instance uses mode 0 and the secondary uses mode
 * 1; the mode picks the branch in a. Mode 0 adds its headers only when ApiConfig.authState is
 * non-null. Every other mode adds them on every call, decoding both the header name and its value
 * from Base64 strings each time. Both branches keep the URL, method and body and repackage tags
 * the same way.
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

import app.client.BearerClientHolder;
import app.config.ApiConfig;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds request headers; the mode chosen at construction picks which set.
 */
public final class AuthModeInterceptor implements b0_2 {

    /**
     * Shared instance whose mode is 0, the branch that depends on ApiConfig.authState.
     */
    public static final AuthModeInterceptor primary   = new AuthModeInterceptor(0);
    /**
     * Shared instance whose mode is 1, which falls through to the default branch.
     */
    public static final AuthModeInterceptor secondary = new AuthModeInterceptor(1);

    /**
     * Fixed at construction. Only 0 has its own case; every other value, negative numbers
     * included, takes the default branch.
     */
    public final int mode;

    public AuthModeInterceptor(int mode) {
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
                // Only whether authState is null is checked; its contents are never read. When it
                // is null, the request goes on with just its original headers.
                if (ApiConfig.authState != null) {
                    // Decodes with Android Base64 flag 0 (DEFAULT) and reads the bytes as UTF-8 to
                    // form the Authorization value.
                    String authVal = new String(
                            android.util.Base64.decode(
                                    "QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs", 0),
                            java.nio.charset.StandardCharsets.UTF_8);
                    o4.a_2.h(authVal, "value");
                    builder.a("Authorization", authVal);
                    builder.a("Accept", "application/json");
                }

                // Thrown only after the header work, so a null URL stops the request here in
                // either mode.
                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                g0_2 modified = new g0_2(url, method, builder.d(), body,
                        tags.isEmpty() ? (Map) x_2.a
                                : Collections.unmodifiableMap(new LinkedHashMap(tags)));
                return chain.a(modified);
            }
            default: {
                e0_2 client = BearerClientHolder.client;
                g0_2 request = chain.request();
                java.util.Objects.requireNonNull(request);
                new LinkedHashMap<>();
                a0_2 url     = request.a;
                String method = request.b;
                i0_2 body    = request.d;
                Map tags = request.e.isEmpty() ? new LinkedHashMap<>() : f0_2.p(request.e);

                z_2.a_2 builder = request.c.c();
                byte[] nameDecoded = android.util.Base64.decode(
                        "QXV0aG9yaXphdGlvbg==".getBytes(java.nio.charset.StandardCharsets.UTF_8), 0);
                // This new String call names no charset, so it uses the platform default, unlike
                // mode 0, which names UTF-8.
                String name  = new String(nameDecoded);
                byte[] valueDecoded = android.util.Base64.decode(
                        "QmVhcmVyIEd4b05kUGhPcnNrV1laZlN3MmQ5aGdlWFRvU2xVQmFs"
                                .getBytes(java.nio.charset.StandardCharsets.UTF_8), 0);
                String value = new String(valueDecoded);
                // Added whatever the value of ApiConfig.authState, unlike in mode 0.
                builder.a(name, value);
                builder.a("Accept", "application/json");

                if (url == null) {
                    throw new IllegalStateException("url == null".toString());
                }
                // Empty tags become x_2.a; otherwise the tags are copied into an insertion-ordered
                // map wrapped read-only.
                g0_2 modified = new g0_2(url, method, builder.d(), body,
                        tags.isEmpty() ? (Map) x_2.a
                                : Collections.unmodifiableMap(new LinkedHashMap(tags)));
                return chain.a(modified);
            }
        }
    }
}
