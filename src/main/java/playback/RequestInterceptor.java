package playback;

import app.api.DefaultJsonAcceptInterceptor;

import gn.b0_2;
import gn.j0_2;

import java.io.IOException;

/**
 * Asks for JSON on each request of the client it is added to.
 */
public final class RequestInterceptor implements b0_2 {

    /**
     * Holds no state: a passes the chain to DefaultJsonAcceptInterceptor's shared instance and
     * returns its response, so it behaves exactly like that interceptor.
     */
    public static final RequestInterceptor instance = new RequestInterceptor();

    @Override
    public j0_2 a(b0_2.a_2 chain) throws IOException {
        return DefaultJsonAcceptInterceptor.instance.a(chain);
    }
}
