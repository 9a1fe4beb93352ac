/*
 * Wraps one RequestQueue, which Volley starts on creation. add returns the request it was given,
 * so callers can cancel it later.
 */
package p5;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Volley's request queue under its obfuscated name: a(Context) makes one, a(Request) adds a
 * request to it.
 */
public final class o_2 {

    public final RequestQueue queue;

    /**
     * Private, so instances come only from a(Context).
     */
    private o_2(RequestQueue queue) {
        this.queue = queue;
    }

    public static o_2 a(Context context) {
        return new o_2(Volley.newRequestQueue(context));
    }

    public final <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }
}
