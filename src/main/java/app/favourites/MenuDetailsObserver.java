/*
 * Subscriber to the details request of an online favourite. Each reply is cast to Media, put into
 * an intent as the "movie" extra, and the intent is started from the adapter's context.
 */
package app.favourites;

import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import lk.j_2;
import mk.b_2;

/**
 * Opens MovieDetailsActivity for the fetched details of an online favourite.
 */
public class MenuDetailsObserver implements j_2 {

    public final MenuHost.MenuHostHolder holder;

    public MenuDetailsObserver(MenuHost.MenuHostHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull b_2 d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Intent intent = new Intent(holder.outer.context, MovieDetailsActivity.class);
        // The reply must be a Media; any other type throws ClassCastException before the screen is
        // started.
        intent.putExtra("movie", (Media) o);
        // The context is the one the fragment's observer stored on the adapter, reached through
        // the holder's outer reference.
        holder.outer.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
