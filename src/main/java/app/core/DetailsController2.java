/*
 * Holds a listener until a transaction's result is ready to be passed to it.
 */
package app.core;

import java.util.List;

/**
 * A pending answer to a transaction's listener; MixedActionRunnable kind 3 tells it the
 * transaction succeeded, with no items.
 */
public final class DetailsController2 {

    /** Receives the transaction's message and its items. */
    public interface Listener {
        void onResult(String message, List<?> items);
    }

    /**
     * Fixed at construction; the holder only stores it, and onResult runs when the result's runner
     * calls it.
     */
    public final Listener listener;

    public DetailsController2(Listener listener) {
        this.listener = listener;
    }
}
