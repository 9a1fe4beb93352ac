/*
 * Observer that opens the series details screen for each emitted Media, passing it under the
 * "movie" extra from the holder's context; subscription, errors and completion are ignored.
 */
package app.media;

import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class SerieDetailsOpener implements lk.j_2 {
    public final ChannelHost.ChannelHostCallback holder;

    public SerieDetailsOpener(ChannelHost.ChannelHostCallback animeHolder) {
        this.holder = animeHolder;
    }

    @Override
    public void onNext(@NotNull Object t2) {
        Media event = (Media) t2;
        Intent intent = new Intent(this.holder.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", event);
        this.holder.outer.context.startActivity(intent);
    }

    @Override
    public void a(@NotNull mk.b_2 disposable) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
