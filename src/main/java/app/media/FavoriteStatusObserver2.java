/*
 * Receives an AccessCodeResult from an observable stream and copies its status into the holder's
 * shared favorite flag and its favorite icon. Status 1 marks the item as a favorite and any other
 * status clears it. The subscribe, error and completion callbacks do nothing.
 */
package app.media;

import com.lorviria.android.R;

import lk.j_2;
import mk.b_2;

import org.jetbrains.annotations.NotNull;

import access.AccessCodeResult;

public class FavoriteStatusObserver2 implements j_2
{

    public final FeaturedAdapter.AnimeStreamHolder holder;

    public FavoriteStatusObserver2(FeaturedAdapter.AnimeStreamHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(@NotNull b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast assumes the stream emits AccessCodeResult; any other item throws
        // ClassCastException.
        AccessCodeResult result = (AccessCodeResult) o;
        if (result.getStatus() == 1) {
            holder.outer.favorite = true;
            holder.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            holder.outer.favorite = false;
            holder.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
