/*
 * Supplies HTTP Basic Authorization headers built from a client ID and a stored secret; c returns
 * null. The secret field is typed Object and is cast to String in a and to RequestModifier in
 * signRequest. The constructor used therefore decides which of those methods can run without a
 * ClassCastException.
 */
package app.registry;

import android.util.Base64;


import app.request.Request;
import app.request.RequestModifier;
import androidx.core.util.Preconditions;

import com.paypal.openid.e_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class BasicAuthProvider implements e_2 {

    public Object secret;

    public BasicAuthProvider(final Object secret) {
        this.secret = secret;
    }

    public BasicAuthProvider() {
        secret = new ArrayList<String>();
    }

    public BasicAuthProvider(final String clientSecret) {
        Preconditions.checkNotNull(clientSecret, "mClientSecret cannot be null");
        {
            secret = clientSecret;
        }

    }

    @Override
    public Map c(final String string) {
        return null;
    }

    @Override
    public Map a(final String string) {
        String st = new StringBuilder().append(string).append(":").append((String)secret).toString();
        // Flag 2 is Base64.NO_WRAP, so no newline ends the value. For example, a("id") with secret
        // "pw" gives "Basic aWQ6cHc=".
        return Collections.singletonMap("Authorization", "Basic "+Base64.encodeToString(st.getBytes(), 2));
    }

    public Request signRequest(final Request req) {
        return req.apply((RequestModifier)secret);
    }
}
