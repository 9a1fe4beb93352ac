/*
 * Wraps raw and copies body once, at construction. body is null for unsuccessful responses.
 */
package net;

import http.HttpResponse;

import retrofit2.Response;

/**
 * Retrofit's Response under a readable name: raw is the HTTP response, body the converted body.
 */
public final class ApiResponse<T> {

    public final HttpResponse raw;
    public final T body;

    public ApiResponse(Response<T> response) {
        this.raw = new HttpResponse(response.raw());
        this.body = response.body();
    }
}
