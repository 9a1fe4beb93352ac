/*
 * Wraps a Completable made from a callable: H0 returns a new wrapper that subscribes on the given
 * scheduler, and E0 subscribes with no handlers, running the callable on each subscription; the
 * wrapper itself never changes.
 */
package zj;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.Callable;

/**
 * RxJava's Completable.fromCallable under its obfuscated name: H0 is subscribeOn and E0
 * subscribe.
 */
public final class a_2 {

    public final Completable completable;

    public a_2(Callable<?> callable) {
        this(Completable.fromCallable(callable));
    }

    private a_2(Completable completable) {
        this.completable = completable;
    }

    public final a_2 H0(Scheduler scheduler) {
        return new a_2(completable.subscribeOn(scheduler));
    }

    public final Disposable E0() {
        return completable.subscribe();
    }
}
