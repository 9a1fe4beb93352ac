/*
 * Exposes the very same empty action and consumer objects as ConsumerFactory, so the two names
 * refer to identical instances.
 */
package functions;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * RxJava's empty callbacks under another readable name; the same as ConsumerFactory's.
 */
public final class Callbacks {

    public static final Action EMPTY_ACTION = ConsumerFactory.EMPTY_ACTION;
    public static final Consumer<Object> EMPTY_CONSUMER = ConsumerFactory.EMPTY_CONSUMER;
}
