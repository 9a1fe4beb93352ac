/*
 * Wraps one CompositeDisposable behind RxJava's DisposableContainer, so operators that take a
 * container can add to it. b and add are the same call.
 */
package mk;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

/**
 * RxJava's CompositeDisposable under its obfuscated name; b adds a subscription. The readable
 * names of the same class (disposables.CompositeDisposable, DisposableSet, ...) extend it.
 */
public class a_2 implements DisposableContainer {

    /**
     * Disposing this field disposes every entry, and anything added after that is disposed at
     * once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final boolean b(Disposable disposable) {
        return disposables.add(disposable);
    }

    @Override
    public final boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    @Override
    public final boolean remove(Disposable disposable) {
        return disposables.remove(disposable);
    }

    @Override
    public final boolean delete(Disposable disposable) {
        // remove disposes the entry it takes out, and delete takes it out without disposing it.
        return disposables.delete(disposable);
    }
}
