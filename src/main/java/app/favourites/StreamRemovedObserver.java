/*
 * Shows the same Removed From Watchlist toast as RemovedFromWatchlistObserver, but gets its
 * context through a MediaAdapter holder's adapter. The AccessCodeResult is only cast, and errors
 * and completion show nothing.
 */
package app.favourites;

import android.widget.Toast;

import lk.j_2;
import mk.b_2;
import access.AccessCodeResult;

import org.jetbrains.annotations.NotNull;

public class StreamRemovedObserver implements j_2 {

    public final MediaAdapter.MediaViewHolder adapterHolder;

    public StreamRemovedObserver(MediaAdapter.MediaViewHolder mediaViewHolder) {
        this.adapterHolder = mediaViewHolder;
    }

    @Override
    public void a(@NotNull b_2 d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Values that are not an AccessCodeResult fail the cast before any toast appears.
        AccessCodeResult response = (AccessCodeResult) o;
        Toast.makeText(adapterHolder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
