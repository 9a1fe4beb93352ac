package functions;

import io.reactivex.functions.Consumer;

/**
 * RxJava's Consumer under a readable name.
 */
public interface ResultObserver extends Consumer {
}
