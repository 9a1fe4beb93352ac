package functions;

import io.reactivex.functions.Consumer;

/**
 * RxJava's Consumer under a readable name.
 */
public interface ValueConsumer extends Consumer {
}
