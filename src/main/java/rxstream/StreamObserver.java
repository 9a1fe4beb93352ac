/*
 * Observer that takes its upstream handle as a Cancellable. The default onSubscribe(Disposable)
 * passes a Cancellable straight on and wraps any other Disposable, so implementers write only the
 * Cancellable overload.
 */
package rxstream;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import rxhandle.Cancellable;

/**
 * RxJava's Observer whose onSubscribe takes a Cancellable.
 */
public interface StreamObserver<T> extends Observer<T> {

    void onSubscribe(Cancellable cancellable);

    @Override
    default void onSubscribe(Disposable disposable) {
        if (disposable instanceof Cancellable) {
            onSubscribe((Cancellable) disposable);
            return;
        }
        // The anonymous wrapper forwards dispose and isDisposed to the original Disposable, so
        // cancelling it stops the upstream.
        onSubscribe(new Cancellable() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        });
    }
}
