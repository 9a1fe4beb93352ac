/*
 * Bundles a callback with the payload and extras to hand it, all fixed at construction.
 */
package app.core;

/**
 * A pending delivery of a payload and its extras to a callback; MixedActionRunnable kind 4 carries
 * it out on the main thread.
 */
public final class GenreObserver {

    /** Receives the payload and its extras. */
    public interface Callback {
        /**
         * payload and extras arrive exactly as stored; this class neither checks them nor copies
         * them.
         */
        void deliver(Object payload, Object extras);
    }

    public final Callback callback;
    public final Object payload;
    public final Object extras;

    public GenreObserver(Callback callback, Object payload, Object extras) {
        this.callback = callback;
        this.payload = payload;
        this.extras = extras;
    }
}
