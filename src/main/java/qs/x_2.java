/*
 * Holds the raw HTTP response, wrapped in j0_2, and the converted body.
 */
package qs;

import gn.j0_2;

import retrofit2.Response;

/**
 * Retrofit's Response under its obfuscated name: a is the raw HTTP response, b the body.
 */
public final class x_2<T> {

    public final j0_2 a;
    public final T b;

    public x_2(Response<T> response) {
        this.a = new j0_2(response.raw());
        // body() is null for a non-2xx response, so b is null then.
        this.b = response.body();
    }
}
