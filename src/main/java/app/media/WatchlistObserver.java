/*
 * Handles the result stream of a watchlist removal. Each emitted item shows a fixed "Removed From
 * Watchlist" toast in the subscriber's context, while completion, errors and the subscription
 * callback do nothing.
 */
package app.media;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import access.AccessCodeResult;

public class WatchlistObserver implements lk.j_2 {

    public final WatchlistSubscriber owner;

    public WatchlistObserver(WatchlistSubscriber owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable th) {

    }

    @Override
    public void onNext(@NotNull Object t) {
        // The cast throws ClassCastException if the stream emits anything other than
        // AccessCodeResult.
        AccessCodeResult codeResult = (AccessCodeResult) t;
        Toast.makeText(owner.holder.owner.context, "Removed From Watchlist", Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void a(@NotNull mk.b_2 disposable) {

    }

}
