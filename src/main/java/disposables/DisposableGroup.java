package disposables;

/**
 * RxJava's CompositeDisposable under another readable name; the same as CompositeDisposable.
 */
public final class DisposableGroup extends DisposableSet {
}
