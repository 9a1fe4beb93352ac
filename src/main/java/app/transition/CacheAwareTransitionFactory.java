/*
 * Gives no animation for memory cache hits, and one lazily built cross fade, reused, for every
 * other data source.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

public class CacheAwareTransitionFactory implements TransitionFactory<Drawable> {
    public final int duration;

    public CrossFadeTransition crossFade;

    public CacheAwareTransitionFactory(int duration, boolean isCrossFadeEnabled) {
        this.duration = duration;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Transition<Drawable> getTransition(DataSource dataSource, boolean isFirstResource) {
        Transition<Drawable> transition;
        if (dataSource == DataSource.MEMORY_CACHE) {
            transition = (Transition<Drawable>) EmptyTransition.EMPTY;
        } else {
            // Built on the first non-cache request, then the same object is returned by every
            // later call on this factory.
            if (crossFade == null) {
                crossFade = new CrossFadeTransition(duration, false);
            }
            transition = crossFade;
        }
        return transition;
    }

}
