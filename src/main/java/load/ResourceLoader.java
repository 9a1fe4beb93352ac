/*
 * Glide calls handles and decode, and these forward unchanged to canHandle and createLoadData, so
 * implementors write only those two methods.
 */
package load;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

/** A decoder of the image library under the names its implementations use: canHandle and createLoadData. */
public interface ResourceLoader<T, Z> extends ResourceDecoder<T, Z> {

    boolean canHandle(T source, Options options) throws IOException;

    Resource<Z> createLoadData(T source, int width, int height, Options options) throws IOException;

    @Override
    default boolean handles(T source, Options options) throws IOException {
        // Glide asks this before decoding; false makes it try another decoder for the same source.
        return canHandle(source, options);
    }

    @Override
    default Resource<Z> decode(T source, int width, int height, Options options) throws IOException {
        // An IOException from createLoadData reaches Glide unchanged, as a failed decode.
        return createLoadData(source, width, height, options);
    }
}
