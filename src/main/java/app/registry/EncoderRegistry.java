/*
 * Keeps an ordered list pairing data classes with Encoders, and looks up the first entry whose
 * class accepts a given type.
 */
package app.registry;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {

    public final List<Entry<?>> entries = new ArrayList<>();

    public static final class Entry<T> {

        public final Class<T> type;

        public final Encoder<T> encoder;

        public Entry(Class<T> type, Encoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }

    /**
     * Matching uses isAssignableFrom, so an entry for a supertype matches its subclasses and the
     * earliest match wins. For example, an Object entry listed first hides all later entries.
     * Returns null when nothing matches.
     */
    public synchronized <Z> Encoder<Z> find(Class<Z> inst) {
        int size = entries.size();
        int i = 0;
        while (i < size) {
            final Entry<?> entry = entries.get(i);
            if (entry.type.isAssignableFrom(inst)) {
                return (Encoder<Z>) entry.encoder;
            }
            i++;
        }
        return null;
    }
}
