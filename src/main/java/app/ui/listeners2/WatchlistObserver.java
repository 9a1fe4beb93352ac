/*
 * Shows a short "Removed From Watchlist" toast on the anime details activity for each emitted
 * item, whatever its value.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.lorviria.android.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class WatchlistObserver implements lk.j_2 {
    public final AnimeDetailsActivity activity;

    public WatchlistObserver(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NotNull mk.b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object aLong) {
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
