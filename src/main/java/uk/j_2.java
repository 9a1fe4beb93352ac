package uk;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

import lk.h_2;

/**
 * RxJava's mapping of a single ready value under its obfuscated name: subscribes to the source
 * the mapper makes from value.
 */
public final class j_2<T, R> extends h_2<R> {

    public j_2(T value, Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        super(ObservableScalarXMap.scalarXMap(value, mapper));
    }
}
