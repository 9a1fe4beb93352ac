/*
 * Receives a loaded Media from a reactive stream and opens SerieDetailsActivity with it under the
 * "movie" extra, using the context of the adapter reached through holder.outer. Only onNext acts;
 * the subscription, error and completion callbacks are empty.
 */
package app.media;

import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SerieDetailsObserver implements Observer {
    public final FeaturedAdapter.AnimeStreamHolder holder;

    public SerieDetailsObserver(FeaturedAdapter.AnimeStreamHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Media flyMedia = (Media) o;
        Intent intent = new Intent(holder.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", flyMedia);
        holder.outer.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
