/*
 * Retrofit calls onResponse or onFailure. Both are final and wrap the Call and the Response before
 * passing them to b or a, so subclasses only ever see the wrappers.
 */
package qs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit's Callback under its obfuscated name: b is onResponse, a onFailure.
 */
public abstract class d_2<T> implements Callback<T> {

    public abstract void b(b_2<T> call, x_2<T> response);

    public abstract void a(b_2<T> call, Throwable t);

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        // Error HTTP statuses also arrive here as responses; a only receives network or conversion
        // failures.
        b(new b_2<>(call), new x_2<>(response));
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        a(new b_2<>(call), t);
    }
}
