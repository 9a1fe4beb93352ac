package ads.moviedetails;

import android.widget.Toast;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;

import lk.j_2;
import mk.b_2;

import org.jetbrains.annotations.NotNull;

/**
 * Observer for an add-to-watchlist request that toasts the media's title on each onNext and
 * ignores the emitted value; for a title Heat the text reads "Added Heat To Watchlist". Its other
 * three callbacks are empty.
 */
public class WatchlistAddObserver implements j_2 {

    public final MovieDetailsActivity activity;
    public final Media media;

    public WatchlistAddObserver(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void a(@NotNull b_2 d) {

    }

    @Override
    public void onNext(@NotNull Object accessCodeResult) {
        Toast.makeText(activity, "Added " + media.getTitle() + " To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
