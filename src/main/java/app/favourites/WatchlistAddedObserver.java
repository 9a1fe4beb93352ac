/*
 * Shows a short Success toast when a result arrives, using the context of the
 * FavouriteMoviesAdapter behind the stored holder. The value is cast to AccessCodeResult and not
 * read further, and errors and completion show nothing.
 */
package app.favourites;

import android.widget.Toast;

import lk.j_2;
import mk.b_2;
import access.AccessCodeResult;

import org.jetbrains.annotations.NotNull;

public class WatchlistAddedObserver implements j_2 {

    public final FavouriteMoviesAdapter.MovieViewHolder adapterHolder;

    public WatchlistAddedObserver(FavouriteMoviesAdapter.MovieViewHolder movieViewHolder) {
        this.adapterHolder = movieViewHolder;
    }

    @Override
    public void a(@NotNull b_2 d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // A value of any other type throws ClassCastException here, before the toast.
        AccessCodeResult response = (AccessCodeResult) o;
        Toast.makeText(adapterHolder.adapter.context, "Success", Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
