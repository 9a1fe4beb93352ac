/*
 * Shows a short toast in the streaming details activity naming the media item's title for each
 * value it receives. Subscription, error and completion callbacks do nothing, so an error produces
 * no message.
 */
package app.streaming;

import android.widget.Toast;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;

import access.AccessCodeResult;

import lk.j_2;

import mk.b_2;

import org.jetbrains.annotations.NotNull;

public  class WatchlistAddSubscriber implements j_2 {
    public final StreamingetailsActivity activity;
    public final Media media;

    public WatchlistAddSubscriber(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void a(@NotNull b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast throws ClassCastException for any value that is not an AccessCodeResult; the
        // result itself is not read further.
        AccessCodeResult result = (AccessCodeResult) o;
        // For a title Dune the message reads Added Dune To Watchlist.
        Toast.makeText(activity, new StringBuilder("Added ").append(media.getTitle()).append(" To Watchlist").toString(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
