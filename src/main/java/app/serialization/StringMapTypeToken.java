/*
 * TypeToken subclass that captures the type HashMap<String, String> so Gson can deserialise into
 * it.
 */
package app.serialization;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class StringMapTypeToken extends TypeToken<HashMap<String, String>> {

    public StringMapTypeToken(final GsonHolder holder) {
        super();
    }
}
