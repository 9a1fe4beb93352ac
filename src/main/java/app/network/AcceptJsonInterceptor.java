/*
 * Two interceptor behaviors chosen by kind, each rebuilding the request from its parts and handing
 * the copy to chain.a. Kind 0, held as PLAIN, adds an "Accept: application/json" header; any other
 * kind, including JSON_ACCEPT, forwards a copy with the headers unchanged. JsonApiClient installs
 * PLAIN.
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

public final class AcceptJsonInterceptor implements b0_2 {

    public static final AcceptJsonInterceptor
            PLAIN = new AcceptJsonInterceptor(0),
            JSON_ACCEPT = new AcceptJsonInterceptor(1);

    /**
     * 0 adds the Accept header; any other value does not.
     */
    public final int kind;

    public AcceptJsonInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public final j0_2 a(b0_2.a_2 chain) throws IOException {
        switch (this.kind) {
            case 0: {
                // rebuild the request with an "Accept: application/json" header
                g0_2 request = chain.request();
                a0_2 url = request.a;
                String method = request.b;
                i0_2 body = request.d;
                Map tags;
                // An empty tag map gets a fresh mutable map; otherwise the working map comes from
                // f0_2.p.
                if (request.e.isEmpty()) {
                    tags = new LinkedHashMap<>();
                } else {
                    tags = f0_2.p(request.e);
                }
                z_2.a_2 headersBuilder = request.c.c();
                // This header is the only difference from the default branch.
                headersBuilder.a("Accept", "application/json");
                // Checked after the header is added but before the copy is built; a null url
                // aborts with IllegalStateException.
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                z_2 headers = headersBuilder.d();
                Map requestTags;
                // No tags means the shared x_2.a map is used; otherwise the new request gets a
                // read-only copy, so later edits to tags cannot reach it.
                if (tags.isEmpty()) {
                    requestTags = x_2.a;
                } else {
                    requestTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                return chain.a(new g0_2(url, method, headers, body, requestTags));
            }
            default: {
                // rebuild the request unchanged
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
                if (url == null) {
                    throw new IllegalStateException("url == null");
                }
                z_2 headers = headersBuilder.d();
                Map requestTags;
                if (tags.isEmpty()) {
                    requestTags = x_2.a;
                } else {
                    requestTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                }
                return chain.a(new g0_2(url, method, headers, body, requestTags));
            }
        }
    }
}
