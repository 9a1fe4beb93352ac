/*
 * Writes any value as JSON. It first looks up a writer by the value's exact class, then falls back
 * to registered interface writers, the array writer or the default writer, and registers the
 * chosen writer for that class. It also escapes strings with the escaper held by the given
 * options.
 */
package json;

import java.io.IOException;

import caches.ConverterCache;
import writers.ValueWriter;
import writers.WriterRegistry;

public class Jsoner {
    /**
     * This field is not final, so reassigning it changes the options used by every method of
     * JsonArray and JsonObject2 that takes no options.
     */
    public static JsonOptions DEFAULT_OPTIONS;
    public static final WriterRegistry converters;
    public static final ConverterCache cache;

    static {
        DEFAULT_OPTIONS = JsonOptions.DEFAULT;
        converters = new WriterRegistry();
        cache = new ConverterCache();
    }

    public static void escape(String string, Appendable appendable, JsonOptions jsonOptions) {
        // A null string appends nothing.
        if (string == null) {
            return;
        }
        jsonOptions.escaper.escape(string, appendable);
    }

    public static void writeValue(Object object, Appendable appendable, JsonOptions jsonOptions) throws IOException {
        if (object == null) {
            appendable.append("null");
            return;
        }
        Class type = object.getClass();
        WriterRegistry registry = converters;
        ValueWriter writer = registry.writersByClass.get(type);
        if (writer == null) {
            if (!type.isArray()) {
                // first writer registered for a type the value is assignable to, else the default one
                Class valueType = object.getClass();
                writer = null;
                // Interface writers are tried in registration order and the first match wins, so
                // an earlier, broader type shadows any later ones.
                for (WriterRegistry.InterfaceWriter interfaceWriter : registry.interfaceWriters) {
                    if (interfaceWriter.type.isAssignableFrom(valueType)) {
                        writer = interfaceWriter.writer;
                        break;
                    }
                }
                if (writer == null) {
                    writer = WriterRegistry.defaultWriter;
                }
            } else {
                writer = WriterRegistry.arrayWriter;
            }
            converters.register(writer, type);
        }
        writer.write(object, appendable, jsonOptions);
    }
}
