package rxhandle;

/**
 * RxJava's Disposable under another readable name, as stream observers receive it in onSubscribe.
 */
public interface Cancellable extends io.reactivex.disposables.Disposable {
}
