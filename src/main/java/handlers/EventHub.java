/*
 * Serves only as a namespace: the private constructor blocks instances, and Callback declares no
 * methods, so implementing it adds no behaviour.
 */
package handlers;

/**
 * Holder of the callback type that the merged dispatch callbacks declare; the callbacks carry
 * their own behaviour.
 */
public final class EventHub {

    private EventHub() {
    }

    /**
     * Marker that a dispatch callback takes part in the event hub.
     */
    public interface Callback {
    }
}
