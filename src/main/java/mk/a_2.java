package mk;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * RxJava's CompositeDisposable under its obfuscated name; b adds a subscription.
 */
public final class a_2 {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final boolean b(Disposable disposable) {
        return disposables.add(disposable);
    }
}
