/*
 * Opens SerieDetailsActivity for a received value, reaching the context through the
 * SerieViewHolder's adapter. The value is cast to Media, not Series, even though the holder
 * belongs to the series adapter, so whatever is passed to onNext has to be a Media. Errors and
 * completion are ignored.
 */
package app.favourites;

import android.content.Intent;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import lk.j_2;
import mk.b_2;

import org.jetbrains.annotations.NotNull;

public class OpenSerieDetailsObserver implements j_2 {

    public final FavouriteSeriesAdapter.SerieViewHolder adapterHolder;

    public OpenSerieDetailsObserver(FavouriteSeriesAdapter.SerieViewHolder serieViewHolder) {
        this.adapterHolder = serieViewHolder;
    }

    @Override
    public void a(@NotNull b_2 d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Media series = (Media) o;

        final Intent intent = new Intent(adapterHolder.adapter.context, SerieDetailsActivity.class);
        // Passed under the key movie, as in the movie observer, even though the target is the
        // series screen.
        intent.putExtra("movie", series);
        adapterHolder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
