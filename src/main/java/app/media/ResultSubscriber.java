/*
 * Stores the id from a result response in the outer object's resultId. Errors, completion and
 * subscription callbacks are ignored, so a failed request leaves the previous id in place.
 */
package app.media;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import app.results.ResultResponse;
import io.reactivex.Observer;

// Result Subscriber
public class ResultSubscriber implements Observer<ResultResponse> {
    public final SettingsDialogActions.QueueMenuHolder parent;

    public ResultSubscriber(SettingsDialogActions.QueueMenuHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(@NotNull ResultResponse resultId) {
        // Each emission overwrites resultId, so the last one wins.
        parent.outer.resultId = resultId.getId();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }
}
