/*
 * Holds a Maybe. g returns a new wrapper that subscribes on the given scheduler and leaves this
 * one unchanged, and a subscribes an observer.
 */
package qj;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Scheduler;

/**
 * RxJava's Maybe under its obfuscated name: g is subscribeOn and a subscribe.
 */
public class q_2<T> {

    public final Maybe<T> source;

    public q_2(MaybeSource<T> source) {
        // Maybe.wrap returns the source as it is when it is already a Maybe, and otherwise wraps
        // it.
        this.source = Maybe.wrap(source);
    }

    public final q_2<T> g(Scheduler scheduler) {
        return new q_2<>(source.subscribeOn(scheduler));
    }

    /**
     * Nothing runs until this is called, and each call subscribes again, rerunning the source.
     */
    public final void a(MaybeObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
