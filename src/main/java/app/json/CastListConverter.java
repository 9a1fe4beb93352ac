/*
 * Round-trips cast lists through JSON, with a fresh Gson on each call.
 */
package app.json;

import com.lorviria.android.data.model.credits.Cast;

public class CastListConverter {

    public static String toJson(java.util.List<Cast> list) {
        return new com.google.gson.Gson().toJson(list);
    }

    public static java.util.List<Cast> fromJson(String str) {
        // The TypeToken keeps the element type, so entries decode as Cast inside an ArrayList.
        java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<java.util.ArrayList<Cast>>(){}.getType();
        return new com.google.gson.Gson().fromJson(str, type);
    }
}
