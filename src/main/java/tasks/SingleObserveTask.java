/*
 * Holds one Completable that nothing changes after construction. subscribeOn wraps a rescheduled
 * copy in a new task, and the action runs only when subscribe is called.
 */
package tasks;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/**
 * RxJava's Completable.fromAction under a readable name: runs the action once subscribed.
 */
public class SingleObserveTask {

    public final Completable completable;

    public SingleObserveTask(Action action) {
        this(Completable.fromAction(action));
    }

    protected SingleObserveTask(Completable completable) {
        this.completable = completable;
    }

    public final SingleObserveTask subscribeOn(Scheduler scheduler) {
        return new SingleObserveTask(completable.subscribeOn(scheduler));
    }

    /**
     * The returned Disposable is the only handle for cancelling a run that has not finished.
     */
    public final Disposable subscribe() {
        return completable.subscribe();
    }
}
