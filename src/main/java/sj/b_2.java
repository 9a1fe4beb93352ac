/*
 * a adds a disposable through the inherited add and returns add's result.
 */
package sj;

import io.reactivex.disposables.Disposable;

/**
 * RxJava's CompositeDisposable under a second obfuscated name; a adds a subscription.
 */
public final class b_2 extends mk.a_2 {

    public final boolean a(Disposable disposable) {
        return add(disposable);
    }
}
