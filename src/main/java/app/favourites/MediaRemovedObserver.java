/*
 * Subscriber to the removal request of an online favourite. Each reply shows the toast in the
 * adapter's context, reached through the holder's outer reference.
 */
package app.favourites;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import lk.j_2;
import mk.b_2;

/**
 * Shows "Removed From Favorites" once the server answers the removal of an online favourite.
 * Errors show nothing; the grid is read again by the remove dialog's delayed refresh.
 */
public class MediaRemovedObserver implements j_2 {

    public final MenuHost.MenuHostHolder holder;

    public MediaRemovedObserver(MenuHost.MenuHostHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull b_2 d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The reply is not read, so any value counts as a success. The adapter's context is the
        // one the fragment's observer set before the rows were bound.
        Toast.makeText(holder.outer.context, "Removed From Favorites", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
