/*
 * Reacts to the result of a watchlist request on the series-details screen. Each onNext shows a
 * toast on the activity and writes one info line to Logger2. The completion, subscription and
 * error callbacks do nothing.
 */
package ads.seriedetails;

import android.widget.Toast;

import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import logging.Logger2;

public class WatchlistObserver2 implements lk.j_2 {

    public final SerieDetailsActivity activity;

    public WatchlistObserver2(SerieDetailsActivity serieDetailsActivity) {
        this.activity = serieDetailsActivity;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void a(@NotNull mk.b_2 disposable) {
    }

    /**
     * Each emitted item triggers the toast and the log line; the item itself is not read.
     */
    @Override
    public void onNext(@NotNull Object obj) {
        Toast.makeText(
                this.activity,
                "Removed From Watchlist",
                Toast.LENGTH_SHORT)
             .show();
        Logger2 logger = Logger2.logger;
        logger.info(
                "Added To Watchlist",
                new Object[0]);
    }

    /**
     * Errors are dropped, so a failed request shows no message.
     */
    @Override
    public void onError(@NotNull Throwable th) {
    }
}
