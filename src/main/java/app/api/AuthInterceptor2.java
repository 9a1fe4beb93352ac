/*
 * Rebuilds each outgoing request and passes it on through the chain. When the stored session has
 * an access token, the request gets Authorization, token and User-Agent headers. The URL, method
 * and body are carried over unchanged, and the headers start from a builder over the original set.
 * Tags are repackaged before the new request is built.
 */
package app.api;

import gn.a0_2;
import gn.b0_2;
import gn.g0_2;
import gn.i0_2;
import gn.j0_2;
import gn.z_2;

import il.f0_2;
import il.x_2;

import prefs.DownloadPrefs;
import app.config.ApiConfig;
import app.net.UserAgentProvider;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AuthInterceptor2 implements b0_2 {
    public final DownloadPrefs session;

    @Override
    public final j0_2 a(b0_2.a_2 chain) throws IOException {
        DownloadPrefs session = this.session;
        g0_2 request = chain.request();
        java.util.Objects.requireNonNull(request);
        a0_2 url = request.a;
        String method = request.b;
        i0_2 body = request.d;
        Map tags = request.e.isEmpty() ? new LinkedHashMap() : f0_2.p(request.e);
        z_2.a_2 builder = request.c.c();
        // The token is read twice, once for the check and once for the value. A null token skips
        // all three headers, so the token and User-Agent headers are left off as well.
        if (session.getToken().getAccessToken() != null) {
            String authValue = "Bearer " + session.getToken().getAccessToken();
            o4.a_2.h(authValue, "value");
            builder.a("Authorization", authValue);
            String token = ApiConfig.apiToken;
            o4.a_2.h(token, "value");
            builder.a("token", token);
            String userAgent = UserAgentProvider.getUserAgent();
            o4.a_2.h(userAgent, "value");
            builder.a("User-Agent", userAgent);
        }
        // This check runs after the headers are built, so a request with no URL throws
        // IllegalStateException and never reaches the chain.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        z_2 headers = builder.d();
        Map requestTags;
        // Empty tags reuse x_2.a instead of allocating a map. Otherwise the tags are copied into
        // an insertion-ordered map and wrapped read-only, so later changes to tags cannot reach
        // the rebuilt request.
        if (tags.isEmpty()) {
            requestTags = x_2.a;
        } else {
            requestTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
            o4.a_2.g(requestTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
        }
        return chain.a(new g0_2(url, method, headers, body, requestTags));
    }

    public AuthInterceptor2(DownloadPrefs downloadPrefs) {
        this.session = downloadPrefs;
    }
}
