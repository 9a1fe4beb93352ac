/*
 * Round-trips genre lists through JSON, with a fresh Gson on each call.
 */
package app.json;

import com.lorviria.android.data.model.genres.Genre;

public class GenreListConverter {

    public static String toJson(java.util.List<Genre> list) {
        return new com.google.gson.Gson().toJson(list);
    }

    public static java.util.List<Genre> fromJson(String str) {
        // The TypeToken keeps List<Genre>, so Gson decodes entries as Genre objects, not maps.
        java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<java.util.List<Genre>>(){}.getType();
        return new com.google.gson.Gson().fromJson(str, type);
    }
}
