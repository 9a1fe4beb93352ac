/*
 * Holds a request's parts as wrapper types and converts in both directions. The Request
 * constructor unwraps OkHttp's request, and request rebuilds one from the fields. Tags don't
 * survive the first direction, since it always stores an empty map.
 */
package gn;

import java.util.Collections;
import java.util.Map;

import okhttp3.Request;

/**
 * OkHttp's Request under its obfuscated name: a url, b method, c headers, d body, e tags.
 */
public final class g0_2 {

    public final a0_2 a;
    public final String b;
    public final z_2 c;
    public final i0_2 d;
    public final Map<Class<?>, Object> e;

    public g0_2(a0_2 url, String method, z_2 headers, i0_2 body, Map<Class<?>, Object> tags) {
        this.a = url;
        this.b = method;
        this.c = headers;
        this.d = body;
        this.e = tags;
    }

    public g0_2(Request request) {
        // A missing body stays null rather than being wrapped, which lets request pass a null body
        // on to method.
        this(new a0_2(request.url()), request.method(), new z_2(request.headers()),
                request.body() == null ? null : new i0_2(request.body()), Collections.emptyMap());
    }

    public final Request request() {
        Request.Builder builder = new Request.Builder()
                .url(a.url)
                .headers(c.headers)
                .method(b, d == null ? null : d.body);
        for (Map.Entry<Class<?>, Object> tag : e.entrySet()) {
            // The unchecked cast lets each tag be stored under its own class key.
            builder.tag((Class<Object>) tag.getKey(), tag.getValue());
        }
        return builder.build();
    }
}
