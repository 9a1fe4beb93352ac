package controllers;

/** Holds the listener type that SwitchingCallback implements among its merged lambda interfaces. */
public final class ListController {

    private ListController() {
    }

    /** No member is called through this type. */
    public interface Listener {
    }
}
