/*
 * Wraps one LambdaObserver built from four callbacks and forwards every Observer call and both
 * disposal calls to it. That lets it stand wherever mk.b_2 is needed.
 */
package rk;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.LambdaObserver;

/**
 * RxJava's LambdaObserver under its obfuscated name: an observer made of onNext, onError,
 * onComplete and onSubscribe callbacks, which can also be disposed.
 */
public final class d_2<T> implements Observer<T>, mk.b_2 {

    public final LambdaObserver<T> observer;

    public d_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
               Consumer<? super Disposable> onSubscribe) {
        // LambdaObserver calls onSubscribe when the upstream arrives. If that callback throws,
        // LambdaObserver disposes the upstream and routes the error to onError.
        this.observer = new LambdaObserver<>(onNext, onError, onComplete, onSubscribe);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        observer.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        // Disposing cancels the upstream. After that, LambdaObserver ignores further onNext calls.
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
