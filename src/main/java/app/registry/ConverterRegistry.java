/*
 * Keeps an ordered list of Converter entries, each pairing a resource class with the
 * ResourceEncoder used for it.
 */
package app.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

public class ConverterRegistry {

    public final List<Converter<?>> converters = new ArrayList<>();

    public static final class Converter<T> {

        public final Class<T> type;

        public final ResourceEncoder<T> serializer;

        public Converter(final Class<T> type, final ResourceEncoder<T> serializer) {
            this.type = type;
            this.serializer = serializer;
        }
    }
}
