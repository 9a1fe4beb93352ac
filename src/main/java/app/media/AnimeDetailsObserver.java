/*
 * Receives a loaded Media from a reactive stream and opens AnimeDetailsActivity with it under the
 * "movie" extra, using the context of the adapter reached through holder.outer. The subscription,
 * error and completion callbacks are empty, so only a delivered item has any effect.
 */
package app.media;

import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AnimeDetailsObserver implements Observer {
    public final ChannelHost.ChannelHostCallback holder;

    public AnimeDetailsObserver(ChannelHost.ChannelHostCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        final Media flyMedia = (Media) o;
        Intent intent = new Intent(holder.outer.context, AnimeDetailsActivity.class);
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
