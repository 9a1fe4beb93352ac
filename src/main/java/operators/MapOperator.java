/*
 * Applies mapper to each item in order. A mapper that throws or returns null ends the stream with
 * an error.
 */
package operators;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import reactive.DataStream;

/**
 * RxJava's Flowable map under a readable name.
 */
public final class MapOperator<T, R> extends DataStream<R> {

    public MapOperator(Publisher<T> source, Function<? super T, ? extends R> mapper) {
        super(Flowable.fromPublisher(source).map(mapper));
    }
}
