/*
 * Wraps a Completable that runs one action, with a step to pick the scheduler and a step to
 * subscribe.
 */
package sk;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/**
 * RxJava's Completable.fromAction under its obfuscated name: C1 is subscribeOn and z1 subscribe.
 */
public final class a_2 {

    public final Completable completable;

    public a_2(Action action) {
        this(Completable.fromAction(action));
    }

    private a_2(Completable completable) {
        this.completable = completable;
    }

    public final a_2 C1(Scheduler scheduler) {
        // Returns a new wrapper and leaves this one unchanged, so the returned one must be kept.
        return new a_2(completable.subscribeOn(scheduler));
    }

    public final Disposable z1() {
        // Nothing runs before this call; each call runs the action once, on the scheduler chosen
        // through C1, if any.
        return completable.subscribe();
    }
}
