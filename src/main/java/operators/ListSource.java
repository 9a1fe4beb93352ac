/*
 * Emits the elements in iteration order, then completes. An empty iterable only completes.
 */
package operators;

import io.reactivex.Flowable;

import reactive.DataStream;

/**
 * RxJava's Flowable.fromIterable under a readable name.
 */
public final class ListSource<T> extends DataStream<T> {

    public ListSource(Iterable<? extends T> items) {
        super(Flowable.fromIterable(items));
    }
}
