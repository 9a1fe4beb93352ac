/*
 * A single shared interceptor with the same behavior as AcceptJsonInterceptor kind 0: each request
 * is copied with a JSON Accept header and handed to chain.a. ApiClient installs INSTANCE on its
 * okHttpClient.
 */
package app.network;

import gn.a0_2;
import gn.b0_2;
import gn.g0_2;
import gn.i0_2;
import gn.j0_2;
import gn.z_2;

import il.f0_2;
import il.x_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PlainInterceptor implements b0_2 {

    public static final PlainInterceptor INSTANCE = new PlainInterceptor();

    @Override
    public final j0_2 a(b0_2.a_2 chain) throws IOException {
        // rebuild the request with an "Accept: application/json" header
        g0_2 request = chain.request();
        a0_2 url = request.a;
        String method = request.b;
        i0_2 body = request.d;
        Map tags;
        if (request.e.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            tags = f0_2.p(request.e);
        }
        z_2.a_2 headersBuilder = request.c.c();
        headersBuilder.a("Accept", "application/json");
        // A null url throws IllegalStateException before any copy is built.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        z_2 headers = headersBuilder.d();
        // Empty tags share x_2.a; otherwise a read-only LinkedHashMap copy keeps the tags in
        // insertion order.
        Map requestTags = tags.isEmpty() ? x_2.a
                : Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        return chain.a(new g0_2(url, method, headers, body, requestTags));
    }

}
