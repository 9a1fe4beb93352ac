/*
 * Retrofit invokes the two standard methods. Each wraps its arguments in ApiCall and ApiResponse
 * and forwards to the overload implementors write.
 */
package net;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit's Callback under a readable name, receiving an ApiCall and an ApiResponse.
 */
public interface ApiCallback<T> extends Callback<T> {

    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        // Unsuccessful HTTP codes also arrive here rather than in onFailure, as Retrofit does.
        onResponse(new ApiCall<>(call), new ApiResponse<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        onFailure(new ApiCall<>(call), t);
    }
}
