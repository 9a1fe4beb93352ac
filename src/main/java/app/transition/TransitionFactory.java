package app.transition;

import load.DataOrigin;

public interface TransitionFactory<R> {
    /**
     * Chooses a transition per load, from the data's origin and whether it is the first resource.
     */
    Transition<R> getTransition(DataOrigin dataSource, boolean isFirstResource);
}
