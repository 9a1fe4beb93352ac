/*
 * Groups transcoder bindings into buckets named by string keys and keeps the keys in first-use
 * order. It answers which target classes can be reached from a source class. Both methods
 * synchronize on the instance, so the key list and the bucket map stay in step.
 */
package app.registry;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ListenerMap {

    public final List<String> keys = new ArrayList<>();

    public final Map<String, List<Binding<?, ?>>> bindings = new HashMap<>();

    // Returns the bucket for the key, registering the key on first use
    public final synchronized List<Binding<?, ?>> bucketFor(String key) {
        if (!keys.contains(key)) keys.add(key);
        List<Binding<?, ?>> list = bindings.get(key);
        if (list == null) {
            list = new ArrayList<>();
            bindings.put(key, list);
        }
        return list;
    }

    /**
     * Buckets are scanned in key order and each target class is added once. The result therefore
     * lists distinct targets in the order first found, and keys without a bucket are skipped.
     */
    public synchronized <T, R> List<Class<R>> findMatching(Class<T> map, Class<R> from) {
        ArrayList result = new ArrayList<>();
        for (String s : keys) {
            List list = bindings.get(s);
            if (list == null) continue;
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                Binding r = (Binding) iterator.next();
                if (!r.accepts(map, from) || result.contains(r.to)) continue;
                result.add(r.to);
            }
        }
        return result;
    }

    public static class Binding<T, R> {

        public final Class<T> from;
        public final Class<R> to;
        public final ResourceTranscoder<T, R> transform;

        /**
         * The parameters are stored in order as the source class, the target class and the
         * transcoder.
         */
        public Binding(Class<T> toArray, Class<R> cls, ResourceTranscoder<T, R> from) {
            this.from = toArray;
            this.to = cls;
            this.transform = from;
        }

        /**
         * For example, a binding from Bitmap to BitmapDrawable accepts (Bitmap, Drawable), because
         * Drawable is assignable from BitmapDrawable.
         */
        public boolean accepts(Class<?> cls, Class<?> cls2) {
            return from.isAssignableFrom(cls) && cls2.isAssignableFrom(to);
        }
    }

}
