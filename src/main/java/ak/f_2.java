/*
 * Maps each source item to an Iterable and emits that Iterable's elements in order. bufferSize
 * sets how many source items are prefetched. The resulting Flowable is given to qj.c_2.
 */
package ak;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import qj.c_2;

/**
 * RxJava's Flowable flatMapIterable under its obfuscated name.
 */
public final class f_2<T, R> extends c_2<R> {

    public f_2(Publisher<T> source, Function<? super T, ? extends Iterable<? extends R>> mapper, int bufferSize) {
        super(Flowable.fromPublisher(source).flatMapIterable(mapper, bufferSize));
    }
}
