/*
 * Static helpers: one appends a Gson reader's previous path to a builder and returns its whole
 * text, the other logs a warning built from a prefix and an integer.
 */
package ads.moviedetails;

import android.util.Log;

import com.google.gson.stream.JsonReader;

public final class JsonLogUtil {

    public static String appendPreviousPath(JsonReader reader, StringBuilder builder) {
        builder.append(reader.getPreviousPath());
        return builder.toString();
    }

    public static void logWarning(int capacity, String prefix, int valueInt, String tag) {
        // capacity only presizes the builder; the text may grow past it.
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(prefix);
        builder.append(valueInt);
        Log.w(tag, builder.toString());
    }

}
