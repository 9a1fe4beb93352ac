package tasks;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/**
 * A SingleObserveTask under the names a download notifier calls: runOn picks the scheduler the
 * action runs on, start subscribes.
 */
public class ObservableTask extends SingleObserveTask {

    public ObservableTask(Action action) {
        super(action);
    }

    protected ObservableTask(Completable completable) {
        super(completable);
    }

    public final ObservableTask runOn(Scheduler scheduler) {
        return new ObservableTask(completable.subscribeOn(scheduler));
    }

    public final Disposable start() {
        return subscribe();
    }
}
