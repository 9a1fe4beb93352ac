/*
 * Declares the interceptor shape that e0_2 adapts to OkHttp: a receives a chain, can read its
 * request, and returns the response from proceeding.
 */
package gn;

import java.io.IOException;

/**
 * OkHttp's Interceptor under its obfuscated name; a intercepts.
 */
public interface b0_2 {

    j0_2 a(a_2 chain) throws IOException;

    /**
     * OkHttp's Interceptor.Chain: request gives the request, a proceeds with one.
     */
    interface a_2 {

        g0_2 request();

        j0_2 a(g0_2 request) throws IOException;
    }
}
