/*
 * Holds a Single made from any SingleSource and turns it into a DataStream.
 */
package singles;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import reactive.DataStream;

/**
 * RxJava's Single under a readable name; toStream is toFlowable.
 */
public final class SingleResult<T> {

    public final Single<T> source;

    public SingleResult(SingleSource<T> source) {
        // Single.wrap returns the argument itself when it already is a Single.
        this.source = Single.wrap(source);
    }

    public final DataStream<T> toStream() {
        return new DataStream<>(source.toFlowable());
    }
}
