package actions;

import io.reactivex.functions.Consumer;

/**
 * RxJava's Consumer under a readable name.
 */
public interface ActionConsumer extends Consumer {
}
