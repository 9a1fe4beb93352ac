/*
 * Shows a short "Added To Watchlist" toast for each value the watchlist add request answers with;
 * the a callback, onError and onComplete are empty.
 */
package app.media;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * Shows the "added" toast once the featured item's watchlist add request answers. Errors and
 * completion show nothing; the button already shows the in-watchlist icon.
 */
public class WatchlistAddObserver implements lk.j_2 {

    public final WatchlistSubscriber owner;

    public WatchlistAddObserver(WatchlistSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void a(@NotNull mk.b_2 disposable) {
    }

    @Override
    public void onNext(@NotNull Object result) {
        // The context comes from the favorite button through owner.owner.binding, so that binding
        // must still exist when the answer arrives.
        Toast.makeText(owner.owner.binding.favoriteButton.getContext(), "Added To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
