/*
 * Applies mapper to each item, one to one, and gives the mapped Flowable to qj.c_2; a mapper that
 * returns null raises an error, as RxJava allows no null items.
 */
package ak;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

import qj.c_2;

/**
 * RxJava's Flowable map under its obfuscated name.
 */
public final class i_2<T, R> extends c_2<R> {

    public i_2(Publisher<T> source, Function<? super T, ? extends R> mapper) {
        super(Flowable.fromPublisher(source).map(mapper));
    }
}
