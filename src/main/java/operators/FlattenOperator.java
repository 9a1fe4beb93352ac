/*
 * Each source item becomes an Iterable whose elements are emitted in order. An empty Iterable
 * emits nothing for that item.
 */
package operators;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import reactive.DataStream;

/**
 * RxJava's Flowable flatMapIterable under a readable name.
 */
public final class FlattenOperator<T, R> extends DataStream<R> {

    public FlattenOperator(Publisher<T> source, Function<? super T, ? extends Iterable<? extends R>> mapper) {
        super(Flowable.fromPublisher(source).flatMapIterable(mapper));
    }
}
