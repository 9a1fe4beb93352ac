/*
 * Supplies one shared transition that does nothing, plus a factory that returns that same instance
 * for every request.
 */
package app.transition;

import com.bumptech.glide.load.DataSource;

/**
 * A no transition implementation
 *
 *
 * @param <R> The type of resource.
 */
public class EmptyTransition<R> implements Transition<R> {
    public static final EmptyTransition<?> EMPTY = new EmptyTransition<>();
    public static final TransitionFactory<?> EMPTY_FACTORY = new EmptyFactory<>();

    public EmptyTransition() { }

    @Override
    public boolean transition(R current, TransitionTarget adapter) {
        // False tells the caller the resource was not displayed by the transition.
        return false;
    }

    public static class EmptyFactory<R> implements TransitionFactory<R> {
        @SuppressWarnings("unchecked")
        @Override
        public Transition<R> getTransition(DataSource dataSource, boolean isFirstResource) {
            // EMPTY never uses its resource, so one instance serves every type.
            return (Transition<R>) EMPTY;
        }
    }
}
