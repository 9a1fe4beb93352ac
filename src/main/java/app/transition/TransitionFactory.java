/*
 * Picks a transition from where a resource came from and whether it is first.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;

public interface TransitionFactory<R> {
    Transition<R> getTransition(DataSource dataSource, boolean isFirstResource);
}
