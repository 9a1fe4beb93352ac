package app.transition;

/**
 * Implementations returning false leave displaying the resource to the caller.
 */
public interface Transition<R> {

    /**
     * Called when the resource has been loaded.
     *
     * @param current  The newly loaded resource.
     * @param adapter  The target the resource is shown in.
     * @return {@code true} If the transition displayed the resource itself.
     */
    boolean transition(R current, TransitionTarget adapter);

    /**
     * Marker type. Implementations cast it to the concrete target they need.
     */
    interface TransitionTarget {}
}
