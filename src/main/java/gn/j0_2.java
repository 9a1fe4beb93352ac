/*
 * Wraps an OkHttp Response and reads its success flag once at construction; it is true for codes
 * 200 to 299.
 */
package gn;

import okhttp3.Response;

/**
 * OkHttp's Response under its obfuscated name; o tells whether the code is 2xx.
 */
public final class j0_2 {

    public final Response response;
    public final boolean o;

    public j0_2(Response response) {
        this.response = response;
        this.o = response.isSuccessful();
    }
}
