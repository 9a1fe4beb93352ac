/*
 * Observer for a watchlist removal that shows a fixed toast on each onNext and does not use the
 * emitted value; its other three callbacks do nothing.
 */
package ads.moviedetails;

import android.widget.Toast;

import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

import lk.j_2;
import mk.b_2;

import org.jetbrains.annotations.NotNull;

public class WatchlistRemoveObserver implements j_2 {

    public final MovieDetailsActivity activity;

    public WatchlistRemoveObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void a(@NotNull b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object accessCodeResult) {
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed removal shows no toast and nothing is rethrown.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
