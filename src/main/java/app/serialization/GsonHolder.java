/*
 * Retrofit converter factory that holds a Gson instance; none of the factory methods are
 * overridden here.
 */
package app.serialization;

import com.google.gson.Gson;

import retrofit2.Converter;

public final class GsonHolder extends Converter.Factory {

    public final Gson gson;

    public GsonHolder(final Gson gson) {
        this.gson = gson;
    }
}
