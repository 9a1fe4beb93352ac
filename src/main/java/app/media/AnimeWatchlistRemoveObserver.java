/*
 * RxJava observer that, for each emitted item, casts it to AccessCodeResult and shows a fixed
 * "Removed From Watchlist" toast in the holder's adapter context. Subscription, error and
 * completion events are ignored.
 */
package app.media;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import access.AccessCodeResult;

public class AnimeWatchlistRemoveObserver implements Observer {

    public final FeaturedAdapter.AnimeStreamHolder parent;

    public AnimeWatchlistRemoveObserver(FeaturedAdapter.AnimeStreamHolder holder) {
        this.parent = holder;
    }


    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object t) {
        // The cast throws ClassCastException if the stream emits anything else; the cast result is
        // not read afterwards.
        AccessCodeResult response = (AccessCodeResult) t;
        Toast.makeText(parent.owner.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
