package app.transform;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * Glide's UnitTranscoder under a readable name: hands a resource on unchanged.
 */
public final class DefaultTransformer<Z> extends UnitTranscoder<Z> {
}
