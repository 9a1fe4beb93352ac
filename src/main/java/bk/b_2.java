/*
 * Holds an observer that moves a Maybe's terminal signals onto a given scheduler, while the
 * subscription itself passes through on the calling thread.
 */
package bk;

import io.reactivex.MaybeObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * RxJava's observeOn of a Maybe under its obfuscated name.
 */
public final class b_2 {

    /**
     * Hands each result of the Maybe to the downstream observer on the given scheduler.
     */
    public static final class a_2<T> implements MaybeObserver<T> {

        public final MaybeObserver<? super T> downstream;
        public final Scheduler scheduler;

        public a_2(MaybeObserver<? super T> downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // onSubscribe is not rescheduled, so the downstream gets its Disposable at once, on
            // the subscribing thread.
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            // Each terminal event becomes its own scheduleDirect task, with the value or error
            // captured in the lambda and delivered whenever the scheduler runs it.
            scheduler.scheduleDirect(() -> downstream.onSuccess(value));
        }

        @Override
        public void onError(Throwable e) {
            scheduler.scheduleDirect(() -> downstream.onError(e));
        }

        @Override
        public void onComplete() {
            scheduler.scheduleDirect(downstream::onComplete);
        }
    }
}
