/*
 * Opens MovieDetailsActivity for the Media delivered to onNext, passing it under the "movie" extra
 * and using the featured holder's adapter context. onError shows the no-stream dialog instead, and
 * the other callbacks do nothing.
 */
package app.media;

import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

import app.ui.DialogUtils;

import org.jetbrains.annotations.NotNull;

public class MovieDetailsObserver implements lk.j_2 {
    public final FeaturedAdapter.AnimeStreamHolder streamHolder;

    public MovieDetailsObserver(FeaturedAdapter.AnimeStreamHolder animeStreamHolder) {
        this.streamHolder = animeStreamHolder;
    }

    @Override
    public void onError(Throwable th) {
        DialogUtils.showNoStreamDialog(this.streamHolder.this$0.context);
    }

    @Override
    public void onNext(Object o) {
        // A value that isn't a Media throws ClassCastException here.
        Media media = (Media) o;
        Intent intent = new Intent(this.streamHolder.this$0.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.streamHolder.this$0.context.startActivity(intent);
    }

    @Override
    public void a(@NotNull mk.b_2 disposable) {
    }

    @Override
    public void onComplete() {
    }
}
