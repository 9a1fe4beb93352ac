/*
 * Reacts to the reply of a favourite change made from an anime row. The holder passed in at
 * construction supplies the context for the toast, and only the reply's type is checked, not its
 * content.
 */
package app.favourites;

import android.widget.Toast;

import lk.j_2;
import mk.b_2;
import access.AccessCodeResult;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a short "Success" toast when the favourite anime's change is answered, from an
 * AnimeActions row. Errors and completion show nothing.
 */
public class AnimeFavoriteCallback implements j_2 {

    public final AnimeActions.AnimeHolder holder;

    public AnimeFavoriteCallback(AnimeActions.AnimeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull b_2 d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The reply must be an AccessCodeResult, or the cast throws before the toast is shown.
        AccessCodeResult response = (AccessCodeResult) o;
        Toast.makeText(holder.itemView.getContext(), "Success", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
