/*
 * JSON object backed by a HashMap that serialises its entries through WriterRegistry.writeEntry.
 * Its static helpers work on any String-keyed map, and the methods without options use Jsoner's
 * default options.
 */
package json;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import writers.WriterRegistry;

public class JsonObject2 extends HashMap<String, Object> implements JsonOptionalConvertible, JsonStreamAware {
    public static final int DEFAULT_FLAGS = 0;
    private static final long serialVersionUID = -503443796854799292L;

    /**
     * Builds the JSON in a StringBuilder, whose own appends never throw IOException, which is why
     * the catch is left empty.
     */
    public static String toJsonString(Map<String, ? extends Object> map, JsonOptions jsonOptions) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            JsonObject2.writeMap(map, stringBuilder, jsonOptions);
        } catch (IOException iOException) {}
        return stringBuilder.toString();
    }

    /**
     * A null map writes null; otherwise entries come out in the map's iteration order, which
     * HashMap does not fix.
     */
    public static void writeMap(Map<String, ? extends Object> map, Appendable appendable, JsonOptions jsonOptions) throws IOException {
        if (map == null) {
            appendable.append("null");
            return;
        }
        Objects.requireNonNull(jsonOptions);
        appendable.append('{');
        boolean bl = true;
        for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            // With skipNulls, null-valued entries are dropped before the comma flag is touched, so
            // {a=1, b=null} writes only the a entry and no stray comma.
            if (value == null && jsonOptions.skipNulls) continue;
            if (bl) {
                bl = false;
            } else {
                appendable.append(',');
            }
            // Each key is turned into a string with toString, so a null key throws
            // NullPointerException here.
            WriterRegistry.writeEntry(entry.getKey().toString(), value, appendable, jsonOptions);
        }
        appendable.append('}');
    }

    @Override
    public void writeJson(Appendable appendable) throws IOException {
        JsonObject2.writeMap(this, appendable, Jsoner.DEFAULT_OPTIONS);
    }

    @Override
    public String toJson() {
        return JsonObject2.toJsonString(this, Jsoner.DEFAULT_OPTIONS);
    }

    @Override
    public String toJson(JsonOptions jsonOptions) {
        return JsonObject2.toJsonString(this, jsonOptions);
    }

    @Override
    public void writeJson(Appendable appendable, JsonOptions jsonOptions) throws IOException {
        JsonObject2.writeMap(this, appendable, jsonOptions);
    }

    @Override
    public String toString() {
        return JsonObject2.toJsonString(this, Jsoner.DEFAULT_OPTIONS);
    }
}
