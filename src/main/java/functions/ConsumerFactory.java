/*
 * Provides shared no-op RxJava callbacks for subscriptions whose completion or values need no
 * handling.
 */
package functions;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * RxJava's empty callbacks under a readable name: actions that do nothing and consumers that
 * ignore their value.
 */
public final class ConsumerFactory {

    public static final Action defaultAction = () -> { };
    public static final Consumer<Object> defaultSubscriber = value -> { };
    /**
     * These are declared after the default fields, so the static initialisers read them once they
     * are already assigned.
     */
    public static final Action EMPTY_ACTION = defaultAction;
    public static final Consumer<Object> EMPTY_CONSUMER = defaultSubscriber;
}
