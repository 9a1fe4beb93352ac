/*
 * A string request whose success goes through a method reference to b of q_2.b_2. Errors go to
 * Volley's listener unchanged.
 */
package p5;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import o5.q_2;

/**
 * Volley's StringRequest under its obfuscated name.
 */
public final class m_2 extends StringRequest {

    public m_2(int method, String url, q_2.b_2 listener, Response.ErrorListener errorListener) {
        super(method, url, listener::b, errorListener);
    }
}
