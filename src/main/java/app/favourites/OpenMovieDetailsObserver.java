/*
 * Turns a received Media into navigation: onNext opens MovieDetailsActivity for it, using the
 * context of the adapter that owns the stored MovieViewHolder. Errors and completion have no
 * visible effect.
 */
package app.favourites;

import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

import lk.j_2;
import mk.b_2;

import org.jetbrains.annotations.NotNull;

public class OpenMovieDetailsObserver implements j_2 {
    public final FavouriteMoviesAdapter.MovieViewHolder adapterHolder;

    public OpenMovieDetailsObserver(FavouriteMoviesAdapter.MovieViewHolder movieViewHolder) {
        this.adapterHolder = movieViewHolder;
    }

    @Override
    public void a(@NotNull b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // Any value that is not a Media throws ClassCastException here.
        Media response = (Media) o;

        final Intent intent = new Intent(adapterHolder.adapter.context, MovieDetailsActivity.class);
        // The item travels under the key movie, the same key the series and streaming observers
        // use.
        intent.putExtra("movie", response);
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws,
        // so the adapter's context needs to be an Activity.
        adapterHolder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
