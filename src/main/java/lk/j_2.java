/*
 * Implementations write only a, which receives every subscription as a b_2, a Disposable, instead
 * of RxJava's onSubscribe.
 */
package lk;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import mk.b_2;

/**
 * RxJava's Observer under its obfuscated name: a is onSubscribe.
 */
public interface j_2<T> extends Observer<T> {

    void a(b_2 disposable);

    @Override
    default void onSubscribe(Disposable disposable) {
        // A b_2 is passed through as it is, without wrapping.
        if (disposable instanceof b_2) {
            a((b_2) disposable);
            return;
        }
        // Any other Disposable is wrapped, so dispose and isDisposed on the wrapper reach the
        // original.
        a(new b_2() {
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
