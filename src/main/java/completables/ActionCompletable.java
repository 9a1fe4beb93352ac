/*
 * Adds no behaviour of its own: the action goes straight to the superclass constructor, and
 * everything else is inherited.
 */
package completables;

import io.reactivex.functions.Action;

import tasks.SingleObserveTask;

/**
 * RxJava's Completable.fromAction under another readable name; the same as SingleObserveTask.
 */
public final class ActionCompletable extends SingleObserveTask {

    public ActionCompletable(Action action) {
        super(action);
    }
}
