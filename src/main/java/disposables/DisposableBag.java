package disposables;

/**
 * RxJava's CompositeDisposable under another readable name; the same as DisposableSet.
 */
public final class DisposableBag extends DisposableSet {
}
