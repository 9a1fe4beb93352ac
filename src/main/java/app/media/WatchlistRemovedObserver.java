/*
 * Shows a short "Removed From Watchlist" toast for each emitted item after casting it to
 * AccessCodeResult. Any other item type throws ClassCastException. The subscribe, error and
 * completion callbacks are empty, so a failure produces no message.
 */
package app.media;

import android.widget.Toast;

import access.AccessCodeResult;

import org.jetbrains.annotations.NotNull;

public class WatchlistRemovedObserver implements lk.j_2 {
    public final FeaturedAdapter.AnimeStreamHolder host;

    public WatchlistRemovedObserver(FeaturedAdapter.AnimeStreamHolder host) {
        this.host = host;
    }

    @Override
    public void a(@NotNull mk.b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object obj) {
        AccessCodeResult accessCodeResult = (AccessCodeResult) obj;
        Toast.makeText(this.host.owner.context, "Removed From Watchlist", 0).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
