/*
 * Runs one delayed list-item step: run casts target to a watchlist view holder and, through its
 * adapter's listener, tells the favourites screen to reload, whatever kind holds.
 */
package app.tasks;

import app.favourites.WatchlistMediaAdapter;

/**
 * Delayed steps of a list item; {@code kind} selects the step. Kind 3: after a series was removed
 * from the watchlist, the favourites screen that shows the list loads it again.
 */
public final class DeferredAction implements Runnable {

    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        WatchlistMediaAdapter.MediaViewHolder holder = (WatchlistMediaAdapter.MediaViewHolder) target;
        holder.adapter.listener.onVisibilityChanged(true);
    }
}
