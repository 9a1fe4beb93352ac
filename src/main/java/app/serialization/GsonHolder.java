package app.serialization;

import com.google.gson.Gson;

import app.converter.ConverterBase;

/**
 * Holds one Gson instance, set at construction and never reassigned.
 */
public final class GsonHolder extends ConverterBase {

    public final Gson gson;

    public GsonHolder(final Gson gson) {
        this.gson = gson;
    }
}
