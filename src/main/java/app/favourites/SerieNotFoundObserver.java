/*
 * Opens SerieDetailsActivity for a received Media, or shows the not_found_series string as a toast
 * when the source reports an error. Both paths get their context from the WatchlistMediaAdapter
 * that created the stored MediaViewHolder, so that adapter's context needs to be set before either
 * runs. Completion does nothing.
 */
package app.favourites;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;

import lk.j_2;
import mk.b_2;

import org.jetbrains.annotations.NotNull;

public class SerieNotFoundObserver implements j_2 {

    public final WatchlistMediaAdapter.MediaViewHolder adapterHolder;

    public SerieNotFoundObserver(WatchlistMediaAdapter.MediaViewHolder mediaViewHolder) {
        this.adapterHolder = mediaViewHolder;
    }

    @Override
    public void a(@NotNull b_2 d) {
    }

    @Override
    public void onNext(@NotNull Object o) {
        Media response = (Media) o;
        final Intent intent = new Intent(adapterHolder.adapter.context, SerieDetailsActivity.class);
        // Key movie, as in the other details observers.
        intent.putExtra("movie", response);
        adapterHolder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Context context = adapterHolder.adapter.context;
        // The message comes from a string resource, so it follows the device locale, unlike the
        // fixed English toasts in the removal observers.
        Toast.makeText(context, context.getString(R.string.not_found_series), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onComplete() {

    }
}
