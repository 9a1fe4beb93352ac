/*
 * JSON array backed by an ArrayList that serialises itself by handing each element to Jsoner's
 * writer lookup; the methods without options use Jsoner's default options.
 */
package json;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public class JsonArray extends ArrayList<Object> implements JsonOptionalConvertible, JsonStreamAware {
    private static final long serialVersionUID = 9106884089231309568L;

    /**
     * A null iterable writes the literal null. Otherwise a comma comes before every element but
     * the first, so elements A and null give [, then A's output, then ,null].
     */
    public static void writeIterable(Iterable<? extends Object> iterable, Appendable appendable, JsonOptions jsonOptions) throws IOException {
        if (iterable == null) {
            appendable.append("null");
            return;
        }
        // Options are required only once the iterable is known to be non-null.
        Objects.requireNonNull(jsonOptions);
        appendable.append('[');
        boolean bl = true;
        for (Object object : iterable) {
            if (bl) {
                bl = false;
            } else {
                appendable.append(',');
            }
            // Null elements skip the writer lookup and are written directly as null.
            if (object == null) {
                appendable.append("null");
                continue;
            }
            Jsoner.writeValue(object, appendable, jsonOptions);
        }
        appendable.append(']');
    }

    @Override
    public void writeJson(Appendable appendable) throws IOException {
        JsonArray.writeIterable(this, appendable, Jsoner.DEFAULT_OPTIONS);
    }

    @Override
    public String toJson() {
        return this.toJson(Jsoner.DEFAULT_OPTIONS);
    }

    @Override
    public String toJson(JsonOptions jsonOptions) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            JsonArray.writeIterable(this, stringBuilder, jsonOptions);
        } catch (IOException iOException) {}
        return stringBuilder.toString();
    }

    @Override
    public void writeJson(Appendable appendable, JsonOptions jsonOptions) throws IOException {
        JsonArray.writeIterable(this, appendable, jsonOptions);
    }

    @Override
    public String toString() {
        // toString gives the JSON text rather than ArrayList's default format.
        return this.toJson(Jsoner.DEFAULT_OPTIONS);
    }
}
