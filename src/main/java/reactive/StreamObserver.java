/*
 * Observer that takes its upstream handle as a Subscription. The default onSubscribe(Disposable)
 * passes a Subscription straight on and wraps any other Disposable, so implementers write only the
 * Subscription overload.
 */
package reactive;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import disposables.Subscription;

/**
 * RxJava's Observer whose onSubscribe takes a Subscription.
 */
public interface StreamObserver<T> extends Observer<T> {

    void onSubscribe(Subscription subscription);

    @Override
    default void onSubscribe(Disposable disposable) {
        if (disposable instanceof Subscription) {
            onSubscribe((Subscription) disposable);
            return;
        }
        // The wrapper forwards dispose and isDisposed to the original, so disposing it cancels the
        // upstream.
        onSubscribe(new Subscription() {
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
