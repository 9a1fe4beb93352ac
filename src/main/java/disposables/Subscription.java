package disposables;

/**
 * RxJava's Disposable as stream observers receive it in onSubscribe.
 */
public interface Subscription extends io.reactivex.disposables.Disposable {
}
