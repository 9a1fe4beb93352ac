package sj;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * RxJava's CompositeDisposable under a second obfuscated name; a adds a subscription.
 */
public final class b_2 {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final boolean a(Disposable disposable) {
        return disposables.add(disposable);
    }
}
