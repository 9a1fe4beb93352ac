package uk;

import io.reactivex.ObservableSource;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged;

import lk.h_2;

/**
 * RxJava's distinctUntilChanged under its obfuscated name: drops a value whose key equals the
 * previous one.
 */
public final class d_2<T, K> extends h_2<T> {

    public d_2(ObservableSource<T> source, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
        super(new ObservableDistinctUntilChanged<>(source, keySelector, comparer));
    }
}
