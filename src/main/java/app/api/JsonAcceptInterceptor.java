/*
 * Rebuilds each outgoing request with an added Accept: application/json header and passes it
 * through the chain. The URL, method, body and tags are kept. The shared instance holds no state.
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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class JsonAcceptInterceptor implements b0_2 {
    public static final JsonAcceptInterceptor instance = new JsonAcceptInterceptor();

    @Override
    public final j0_2 a(b0_2.a_2 chain) throws IOException {
        e0_2 client = app.client.JsonClientHolder.client;
        g0_2 request = chain.request();
        java.util.Objects.requireNonNull(request);
        a0_2 url = request.a;
        String method = request.b;
        i0_2 body = request.d;
        Map tags = request.e.isEmpty() ? new LinkedHashMap() : f0_2.p(request.e);
        z_2.a_2 builder = request.c.c();
        builder.a("Accept", "application/json");
        // Checked only after the header is added, so a null URL still fails with
        // IllegalStateException before the chain is called.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        z_2 headers = builder.d();
        Map requestTags;
        // Empty tags reuse x_2.a. Other tags are copied into an insertion-ordered map and wrapped
        // read-only, which keeps the new request apart from the local map.
        if (tags.isEmpty()) {
            requestTags = x_2.a;
        } else {
            requestTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
            o4.a_2.g(requestTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        return chain.a(new g0_2(url, method, headers, body, requestTags));
    }
}
