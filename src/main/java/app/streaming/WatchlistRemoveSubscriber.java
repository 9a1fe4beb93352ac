/*
 * Shows a fixed short toast, Removed From Watchlist, in the streaming details activity for each
 * value it receives. Subscription, error and completion callbacks do nothing, so an error shows no
 * message.
 */
package app.streaming;

import android.widget.Toast;

import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import access.AccessCodeResult;

import lk.j_2;

import mk.b_2;

import org.jetbrains.annotations.NotNull;

public class WatchlistRemoveSubscriber implements j_2 {
    public final StreamingetailsActivity activity;

    public WatchlistRemoveSubscriber(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NotNull b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast throws ClassCastException for a value that is not an AccessCodeResult; nothing
        // else is read from it.
        AccessCodeResult result = (AccessCodeResult) o;
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
