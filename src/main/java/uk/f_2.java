package uk;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Predicate;

import lk.h_2;

/**
 * RxJava's filter under its obfuscated name.
 */
public final class f_2<T> extends h_2<T> {

    public f_2(ObservableSource<T> source, Predicate<? super T> predicate) {
        super(Observable.wrap(source).filter(predicate));
    }
}
