/*
 * Fans each ViewabilityTracker call out to a fixed list of trackers of one subtype, so that a
 * group can stand wherever a single tracker is expected. Every overridden method is final. Each
 * one wraps its call in a consumer and passes it to dispatch, which walks the list inside a
 * runnable handed to Threads.runOnUi.
 */
package app.tracking;

import android.view.View;

import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.collections.Lists;
import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public abstract class AbstractTrackerGroup<T extends ViewabilityTracker> implements ViewabilityTracker {

    public final List<T> trackers;

    public AbstractTrackerGroup(final List<T> trackers) {
        this.trackers = Lists.toImmutableList(trackers);
    }

    /**
     * Trackers receive the action in list order. If one of them throws, the loop stops and later
     * trackers in the list are skipped.
     */
    public final void dispatch(Consumer<T> action) {
        Threads.runOnUi(() -> {
            for (T tracker : trackers) {
                action.accept(tracker);
            }
        });
    }

    @Override
    public final void registerFriendlyObstruction(final View view) {
        dispatch(t -> t.registerFriendlyObstruction(view));
    }

    @Override
    public final void removeFriendlyObstruction(final View view) {
        dispatch(t -> t.removeFriendlyObstruction(view));
    }

    @Override
    public final void trackImpression() {
        dispatch(ViewabilityTracker::trackImpression);
    }

    @Override
    public final void startTracking() {
        dispatch(ViewabilityTracker::startTracking);
    }

    @Override
    public final void stopTracking() {
        dispatch(ViewabilityTracker::stopTracking);
    }
}
