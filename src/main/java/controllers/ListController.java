/*
 * Holder of one nested callback interface; it cannot be instantiated.
 */
package controllers;

/** Holds the listener type that SwitchingCallback implements among its merged lambda interfaces. */
public final class ListController {

    /**
     * Private, so the class serves only as a namespace for Listener.
     */
    private ListController() {
    }

    /** a() reloads the list; SwitchingCallback's refresh calls it. */
    public interface Listener {
        void a();
    }
}
