/*
 * Wraps RxJava's MaybeCallbackObserver and forwards every observer and disposable call to it
 * unchanged. Subscribing with this object therefore gets that class's handling of success, error,
 * completion and disposal.
 */
package bk;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;

/**
 * RxJava's callback observer of a Maybe under its obfuscated name: onSuccess, onError and
 * onComplete callbacks, and disposable.
 */
public final class a_2<T> implements MaybeObserver<T>, Disposable {

    public final MaybeCallbackObserver<T> observer;

    public a_2(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Action onComplete) {
        // The three callbacks go to the wrapped observer at once, and under Maybe's contract at
        // most one of onSuccess, onError or onComplete arrives per subscription.
        this.observer = new MaybeCallbackObserver<>(onSuccess, onError, onComplete);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        observer.onSuccess(value);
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
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
