/*
 * Subscribes a task on a scheduler right away and adds the resulting disposable to a container, so
 * that the owner can cancel the work by disposing the container.
 */
package subscribers;

import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.DisposableContainer;

import tasks.SingleObserveTask;

/**
 * Runs a task on a scheduler and keeps its subscription in a container, so that clearing the
 * container cancels it. subscribe, subscribeInBackground and execute do the same.
 */
public final class RxSubscriber {

    public static void subscribe(SingleObserveTask task, Scheduler scheduler, DisposableContainer disposables) {
        disposables.add(task.subscribeOn(scheduler).subscribe());
    }

    public static void subscribeInBackground(SingleObserveTask task, Scheduler scheduler, DisposableContainer disposables) {
        // Only forwards to subscribe; execute does the same, so all three entry points behave
        // identically.
        subscribe(task, scheduler, disposables);
    }

    public static void execute(SingleObserveTask task, Scheduler scheduler, DisposableContainer disposables) {
        subscribe(task, scheduler, disposables);
    }
}
