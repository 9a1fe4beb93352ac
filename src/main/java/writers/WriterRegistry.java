/*
 * Maps Java values to the ValueWriter that renders them as JSON text. The constructor registers
 * writers by exact class for strings, characters, numbers and booleans, and by assignability for
 * stream-aware, writable, map, iterable and enum values, keeping the latter in registration order.
 * The object and array writers call back into Jsoner.writeValue for nested values, so writing
 * recurses through the tree of values.
 */
package writers;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import json.JsonArray;
import json.JsonObject2;
import json.JsonOptions;
import json.JsonStreamAware;
import json.JsonWritable;
import json.Jsoner;

/**
 * The JSON writers by value type: writers by exact class first, then writers for an interface or
 * superclass in the order they were registered. Arrays use {@link #arrayWriter}; any other object
 * is written as a JSON object of its bean properties by {@link #defaultWriter}.
 */
public class WriterRegistry {

    /** Writes the readable bean properties of an object, as {@link caches.ConverterCache} lists them. */
    public static final ValueWriter defaultWriter = (value, out, options) -> {
        out.append('{');
        boolean first = true;
        // Properties come in the order of the map that Jsoner.cache.properties returns; first
        // tracks whether a comma is due, so a skipped null property never leaves a stray comma.
        // With skipNulls off, a null value is written through writeEntry.
        for (Map.Entry<String, Object> property : Jsoner.cache.properties(value).entrySet()) {
            if (property.getValue() == null && options.skipNulls) {
                continue;
            }
            if (!first) {
                out.append(',');
            }
            first = false;
            writeEntry(property.getKey(), property.getValue(), out, options);
        }
        out.append('}');
    };

    /** Writes any array, primitive or not, element by element. */
    public static final ValueWriter arrayWriter = (value, out, options) -> {
        out.append('[');
        // Array.getLength and Array.get work for primitive and object arrays alike, boxing
        // primitives; for an int[] {1, 2} the comma is added only before index 1, and an empty
        // array gives [].
        int length = Array.getLength(value);
        for (int i = 0; i < length; i++) {
            if (i > 0) {
                out.append(',');
            }
            Jsoner.writeValue(Array.get(value, i), out, options);
        }
        out.append(']');
    };

    /**
     * Both collections allow registration while other threads look writers up; the list copies
     * itself on each add, which suits a few registrations and many reads.
     */
    public final Map<Class<?>, ValueWriter> writersByClass = new ConcurrentHashMap<>();
    public final List<InterfaceWriter> interfaceWriters = new CopyOnWriteArrayList<>();

    public WriterRegistry() {
        // plain appends toString unquoted, which gives JSON number and boolean text for the types
        // it is registered for.
        ValueWriter plain = (value, out, options) -> out.append(value.toString());
        // Strings and characters go through writeString, so whether they are quoted depends on
        // options.valueChecker.
        register((value, out, options) -> writeString(value.toString(), out, options), String.class, Character.class);
        register(plain, Boolean.class, Integer.class, Long.class, Short.class, Byte.class,
                java.math.BigInteger.class, java.math.BigDecimal.class);
        register((value, out, options) -> {
            // JSON has no NaN or infinity, so those become null; a finite value such as 2.5f is
            // written with its own toString as 2.5.
            double d = ((Number) value).doubleValue();
            out.append(Double.isNaN(d) || Double.isInfinite(d) ? "null" : value.toString());
        }, Double.class, Float.class);
        // JsonStreamAware is added before JsonWritable and Map before Iterable, so a class
        // matching both sits under the earlier entry first in interfaceWriters.
        registerInterface(JsonStreamAware.class, (value, out, options) -> ((JsonStreamAware) value).writeJson(out, options));
        registerInterface(JsonWritable.class, (value, out, options) -> ((JsonWritable) value).writeJson(out));
        registerInterface(Map.class, (value, out, options) -> JsonObject2.writeMap(castMap(value), out, options));
        registerInterface(Iterable.class, (value, out, options) -> JsonArray.writeIterable((Iterable<?>) value, out, options));
        registerInterface(Enum.class, (value, out, options) -> writeString(((Enum<?>) value).name(), out, options));
    }

    /** Uses writer for values of exactly these classes. */
    public void register(ValueWriter writer, Class<?>... types) {
        for (Class<?> type : types) {
            // A later registration for the same class replaces the earlier writer.
            writersByClass.put(type, writer);
        }
    }

    /** Uses writer for values of any class assignable to type that has no writer of its own. */
    public void registerInterface(Class<?> type, ValueWriter writer) {
        // Entries are only appended, never replaced, so registering the same type twice keeps both
        // in the list.
        interfaceWriters.add(new InterfaceWriter(type, writer));
    }

    /** Writes key:value, the key quoted and escaped when the key checker asks for it. */
    public static void writeEntry(String key, Object value, Appendable out, JsonOptions options) throws IOException {
        // options.keyChecker decides per key; a key it leaves unquoted is appended as it is,
        // without escaping.
        if (options.keyChecker.needsQuotes(key)) {
            out.append('"');
            Jsoner.escape(key, out, options);
            out.append('"');
        } else {
            out.append(key);
        }
        out.append(':');
        // String values go straight to writeString; all other values, null included, are
        // dispatched by Jsoner.writeValue.
        if (value instanceof String) {
            writeString((String) value, out, options);
        } else {
            Jsoner.writeValue(value, out, options);
        }
    }

    static void writeString(String value, Appendable out, JsonOptions options) throws IOException {
        // When valueChecker asks for no quotes, the text is appended raw and not escaped.
        if (!options.valueChecker.needsQuotes(value)) {
            out.append(value);
            return;
        }
        out.append('"');
        Jsoner.escape(value, out, options);
        out.append('"');
    }

    @SuppressWarnings("unchecked")
    static Map<String, ?> castMap(Object value) {
        // The cast is unchecked, so nothing here verifies that the keys are strings.
        return (Map<String, ?>) value;
    }

    /** A writer for the values assignable to type. */
    public static class InterfaceWriter {

        public final Class<?> type;
        public final ValueWriter writer;

        public InterfaceWriter(Class<?> type, ValueWriter writer) {
            this.type = type;
            this.writer = writer;
        }
    }
}
