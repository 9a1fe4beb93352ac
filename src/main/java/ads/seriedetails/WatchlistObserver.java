/*
 * Observer for a watchlist removal request. Each emitted item shows a toast and resets the play
 * icon to the add-to-queue drawable. Subscribe, error and completion do nothing, so a failed
 * request gives no feedback.
 */
package ads.seriedetails;

import android.widget.Toast;

import com.lorviria.android.R;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import access.AccessCodeResult;

import org.jetbrains.annotations.NotNull;

public class WatchlistObserver implements Observer {
    public final SerieDetailsActivity activity;

    public WatchlistObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object objects) {
        // The cast throws ClassCastException if an item is not an AccessCodeResult; apart from
        // that check, its value is not used.
        AccessCodeResult accessCode = (AccessCodeResult) objects;
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        // The binding is read for each item, so the activity's views must still exist when the
        // result arrives.
        activity.binding.playIcon.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
