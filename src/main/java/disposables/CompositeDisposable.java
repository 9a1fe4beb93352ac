/*
 * clear and dispose forward to the inherited disposables field and are final, so DisposableSet and
 * its subclasses keep exactly this behaviour.
 */
package disposables;

/**
 * RxJava's CompositeDisposable under a readable name: add keeps a subscription, clear disposes
 * those kept so far, dispose also those added later.
 */
public class CompositeDisposable extends mk.a_2 {

    public final void clear() {
        disposables.clear();
    }

    public final void dispose() {
        disposables.dispose();
    }
}
