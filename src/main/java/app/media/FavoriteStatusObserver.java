/*
 * Updates a featured item's favorite flag and button icon from each status result emitted by a
 * favorite-check stream.
 */
package app.media;

import com.lorviria.android.R;

import org.jetbrains.annotations.NotNull;

import access.AccessCodeResult;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FavoriteStatusObserver implements Observer {

    public final FeaturedAdapter.AnimeStreamHolder host;

    public FavoriteStatusObserver(FeaturedAdapter.AnimeStreamHolder host) {
        this.host = host;
    }

    @Override
    public void onNext(@NotNull Object value) {
        AccessCodeResult result = (AccessCodeResult) value;

        // Status 1 marks the item as a favorite and shows the in-favorite icon; any other value
        // clears the flag and shows the add icon.
        if (result.getStatus() == 1) {
            host.host.favorite = true;
            host.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
        } else {
            host.host.favorite = false;
            host.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
        }
    }

    @Override
    public void onComplete() {
        /* Not implemented */
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
        /* Not implemented */
    }

    /**
     * Errors are ignored, so a failed request leaves the previous flag and icon in place; the
     * disposable from onSubscribe is not kept either.
     */
    @Override
    public void onError(@NotNull Throwable exception) {
        /* Not implemented */
    }
}
