/*
 * Holds a map from MultiClassKey to LoadPath, an atomic slot for one key, and a shared EMPTY_CODEC
 * load path that is built once when the class loads.
 */
package app.registry;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class CodecCache {

    // Placeholder pipeline built from Object types and a single empty stage
    public static final LoadPath<?, ?, ?> EMPTY_CODEC;

    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> codecs = new ArrayMap<>();

    public final AtomicReference<MultiClassKey> lastKey = new AtomicReference<>();

    static {
        List list = Collections.emptyList();

        // Built with Object for the data, resource and transcode classes, an empty decoder list, a
        // UnitTranscoder and null pool arguments.
        EMPTY_CODEC = new LoadPath<>(Object.class, Object.class, Object.class,
                Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, list,
                        new UnitTranscoder(), null)), null);
    }

}
