/*
 * Lets code build RxJava's lambda-based observer under this name; it adds nothing and hands all
 * four callbacks to ConsumerObserver in the same order.
 */
package app.reactive.observers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import observers.ConsumerObserver;

/**
 * RxJava's LambdaObserver under another readable name; the same as observers.ConsumerObserver.
 */
public final class LambdaObserver<T> extends ConsumerObserver<T> {

    public LambdaObserver(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super Disposable> onSubscribe) {
        super(onNext, onError, onComplete, onSubscribe);
    }
}
