/*
 * Adds no behaviour; the Retrofit call is reached through the call field.
 */
package net;

import retrofit2.Call;

/**
 * Retrofit's Call under a readable name, as an ApiCallback receives it.
 */
public final class ApiCall<T> {

    public final Call<T> call;

    public ApiCall(Call<T> call) {
        this.call = call;
    }
}
