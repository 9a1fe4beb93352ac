package uk;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import lk.h_2;

/**
 * RxJava's debounce under its obfuscated name: emits a value once no newer one came for the
 * given time.
 */
public final class c_2<T> extends h_2<T> {

    public c_2(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(Observable.wrap(source).debounce(timeout, unit, scheduler));
    }
}
