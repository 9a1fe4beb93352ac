package mk;

/**
 * RxJava's Disposable under its obfuscated name, as observers receive it in onSubscribe.
 */
public interface b_2 extends io.reactivex.disposables.Disposable {
}
