/*
 * Receives the answer of a featured item's details request and opens it: onNext casts the value to
 * Media, builds an intent for MovieDetailsActivity from the context of the holder's item view,
 * puts the media under the "movie" extra and starts it. The a callback, onError and onComplete are
 * empty, so a failed request leaves the screen unchanged.
 */
package app.media;

import android.content.Context;
import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.featureds.Featured;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the movie details screen with the details that a featured item's request answers. Errors
 * open nothing.
 */
public class FeaturedMediaObserver implements lk.j_2 {

    public final FeaturedAdapter.AnimeStreamHolder holder;
    public final Featured featured;

    public FeaturedMediaObserver(FeaturedAdapter.AnimeStreamHolder holder, Featured featured) {
        this.holder = holder;
        this.featured = featured;
    }

    @Override
    public void a(@NotNull mk.b_2 disposable) {
    }

    @Override
    public void onNext(@NotNull Object media) {
        // The context is read when the answer arrives, from the view the holder is showing at that
        // moment.
        Context context = holder.itemView.getContext();
        Intent intent = new Intent(context, MovieDetailsActivity.class);
        intent.putExtra("movie", (Media) media);
        context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
