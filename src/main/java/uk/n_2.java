package uk;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import lk.h_2;

/**
 * RxJava's switchMap under its obfuscated name: each value starts a new inner source and drops
 * the one before.
 */
public final class n_2<T, R> extends h_2<R> {

    public n_2(ObservableSource<T> source, Function<? super T, ? extends ObservableSource<? extends R>> mapper,
               int bufferSize, boolean delayErrors) {
        super(delayErrors
                ? Observable.wrap(source).switchMapDelayError(mapper, bufferSize)
                : Observable.wrap(source).switchMap(mapper, bufferSize));
    }
}
