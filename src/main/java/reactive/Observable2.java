/*
 * Each operator builds a new Observable2 around the operator applied to source, the wrapped
 * Observable held by h_2. Instances therefore stay unchanged and chain. The aliases runOn,
 * deliverOn and toSingle go through the overridable subscribeOn, observeOn and cache, so a
 * subclass that overrides those also gets its own type back from the aliases.
 */
package reactive;

import io.reactivex.BackpressureStrategy;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import lk.h_2;

/**
 * RxJava's Observable under a readable name, with the names the code calls it by: runOn is
 * subscribeOn, deliverOn observeOn, toSingle cache, transform toFlowable and subscribeWith a
 * subscribe. The same class as lk.h_2, whose obfuscated names it inherits.
 */
public class Observable2<T> extends h_2<T> {

    public Observable2(ObservableSource<T> source) {
        super(source);
    }

    public Observable2<T> subscribeOn(Scheduler scheduler) {
        return new Observable2<>(source.subscribeOn(scheduler));
    }

    public Observable2<T> observeOn(Scheduler scheduler) {
        return new Observable2<>(source.observeOn(scheduler));
    }

    public Observable2<T> cache() {
        return new Observable2<>(source.cache());
    }

    public Observable2<T> distinctUntilChanged() {
        return new Observable2<>(source.distinctUntilChanged());
    }

    public Observable2<T> runOn(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public Observable2<T> deliverOn(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    public Observable2<T> toSingle() {
        // cache subscribes upstream only once, on the first subscriber. It then replays every item
        // and the terminal event to later subscribers.
        return cache();
    }

    public final DataStream<T> transform(BackpressureStrategy strategy) {
        // The strategy decides what happens when items arrive faster than the consumer requests
        // them. For example, BUFFER keeps them and DROP discards them.
        return new DataStream<>(source.toFlowable(strategy));
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return source.subscribe(onNext, onError);
    }

    public final Disposable subscribeWith(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        // Behaves exactly like the two-callback subscribe above. The returned Disposable cancels
        // the subscription.
        return source.subscribe(onNext, onError);
    }

    /**
     * Returns the observer it was given, so a caller can subscribe and keep the observer in one
     * expression, for example to dispose it later.
     */
    public final <E extends Observer<? super T>> E subscribeWith(E observer) {
        source.subscribe(observer);
        return observer;
    }

}
