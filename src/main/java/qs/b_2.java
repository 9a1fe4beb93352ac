/*
 * Holds the Call behind a response or failure so handlers can reach it.
 */
package qs;

import retrofit2.Call;

/**
 * Retrofit's Call under its obfuscated name, as a callback receives it.
 */
public final class b_2<T> {

    public final Call<T> call;

    public b_2(Call<T> call) {
        this.call = call;
    }
}
