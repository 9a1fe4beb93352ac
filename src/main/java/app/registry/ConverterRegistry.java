package app.registry;

import java.util.ArrayList;
import java.util.List;

import app.codec.Serializer;

public class ConverterRegistry {

    public final List<Converter<?>> converters = new ArrayList<>();

    /**
     * Pairs a class with its serializer; neither can change after construction.
     */
    public static final class Converter<T> {

        public final Class<T> type;

        public final Serializer<T> serializer;

        public Converter(final Class<T> type, final Serializer<T> serializer) {
            this.type = type;
            this.serializer = serializer;
        }
    }
}
