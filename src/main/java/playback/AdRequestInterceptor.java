/*
 * Stateless single instance: a passes the chain to DefaultJsonAcceptInterceptor's shared instance
 * and returns its response unchanged.
 */
package playback;

import app.api.DefaultJsonAcceptInterceptor;

import gn.b0_2;
import gn.j0_2;

import java.io.IOException;

/**
 * Asks for JSON on each request of the client it is added to.
 */
public final class AdRequestInterceptor implements b0_2 {

    public static final AdRequestInterceptor instance = new AdRequestInterceptor();

    @Override
    public j0_2 a(b0_2.a_2 chain) throws IOException {
        return DefaultJsonAcceptInterceptor.instance.a(chain);
    }
}
