/*
 * Wraps the source as a Flowable, applies filter and hands the result to the qj.c_2 superclass;
 * items failing the predicate are dropped as they pass.
 */
package ak;

import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;

import org.reactivestreams.Publisher;

/**
 * RxJava's Flowable filter under its obfuscated name.
 */
public final class c_2<T> extends qj.c_2<T> {

    public c_2(Publisher<T> source, Predicate<? super T> predicate) {
        super(Flowable.fromPublisher(source).filter(predicate));
    }
}
