/*
 * Observes a watchlist request made from the anime details screen. Each result value shows a short
 * toast and sends a message to a_2.a.e, while subscription, error and completion are ignored.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.lorviria.android.ui.animes.AnimeDetailsActivity;

import access.AccessCodeResult;
import lk.j_2;
import mk.b_2;
import ts.a_2;

import org.jetbrains.annotations.NotNull;

public class WatchlistObserver2 implements j_2 {
    public final AnimeDetailsActivity activity;

    public WatchlistObserver2(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(@NotNull Object value) {
        // The value must be an AccessCodeResult, or the cast throws ClassCastException. Its
        // contents are not read afterwards.
        AccessCodeResult response = (AccessCodeResult) value;
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        a_2.a.e("Added To Watchlist");

    }

    @Override
    public void a(@NotNull b_2 d) {

    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
