/*
 * Emits the iterable's elements in order, then completes; an empty iterable completes at once.
 */
package ak;

import io.reactivex.Flowable;

import qj.c_2;

/**
 * RxJava's Flowable.fromIterable under its obfuscated name.
 */
public final class g_2<T> extends c_2<T> {

    public g_2(Iterable<? extends T> source) {
        super(Flowable.fromIterable(source));
    }
}
