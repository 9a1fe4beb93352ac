package app.registry;

import app.collection.IndexedMap;
import app.key.CacheKey;
import app.pipeline.Pipeline;
import app.pipeline.Stage;
import app.transform.DefaultTransformer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class CodecCache {

    // Placeholder pipeline built from Object types and a single empty stage
    public static final Pipeline<?, ?, ?> EMPTY_CODEC;

    public final IndexedMap<CacheKey, Pipeline<?, ?, ?>> codecs = new IndexedMap<>();

    /**
     * Holds null until a key is set.
     */
    public final AtomicReference<CacheKey> lastKey = new AtomicReference<>();

    static {
        List list = Collections.emptyList();

        // Built once at class load and shared by every use of EMPTY_CODEC; the empty list given to
        // the stage rejects additions.
        EMPTY_CODEC = new Pipeline<>(Object.class, Object.class, Object.class,
                Collections.singletonList(new Stage(Object.class, Object.class, Object.class, list,
                        new DefaultTransformer(), null)), null);
    }

}
