/*
 * Shows a list of Series as poster tiles, using the same ItemFavBinding tile layout as the movies
 * adapter. onCreateViewHolder wraps each inflated binding in a SerieViewHolder. onBindViewHolder
 * takes the Series at the position, sets new click listeners on the image and on the root view,
 * and loads the poster with the adapter's context. series and context are public and assigned from
 * outside; while series is null the list is empty.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Series;

import java.util.List;

import app.databinding.ItemFavBinding;
import app.media.ActionClickListener;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActivityClickListener2;
import media.viewmodel.MediaViewModelRepository;
import mk.a_2;

public class FavouriteSeriesAdapter extends RecyclerView.Adapter {

    public final a_2 disposables = new a_2();
    public Context context;
    public List<Series> series;
    public final MediaViewModelRepository watchlistRepository;

    public FavouriteSeriesAdapter(MediaViewModelRepository watchlistRepository) {
        this.watchlistRepository = watchlistRepository;
    }

    @Override
    public int getItemCount() {
        if (series != null) {
            return series.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavouriteSeriesAdapter.SerieViewHolder serieViewHolder = (FavouriteSeriesAdapter.SerieViewHolder) holder;
        // The local named series shadows the list field; the list is read through the holder's
        // adapter, which is this instance.
        final Series series = serieViewHolder.adapter.series.get(position);

        // New listeners on every bind, so a recycled tile acts on its current Series.
        serieViewHolder.binding.itemMovieImage.setOnClickListener(new ActionClickListener(serieViewHolder, series, 6));

        serieViewHolder.binding.root.setOnClickListener(new ActivityClickListener2(serieViewHolder, series, 6));

        // The poster target is the view bound as deleteFromHistory, as in the movie tiles.
        ViewUtils2.loadImage(serieViewHolder.adapter.context, serieViewHolder.binding.deleteFromHistory, series.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFavBinding itemFavBinding = ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SerieViewHolder(itemFavBinding);
    }

    /**
     * Inner class, so adapter and outer refer to the adapter whose onCreateViewHolder made this
     * holder.
     */
    public class SerieViewHolder extends RecyclerView.ViewHolder {
        public final ItemFavBinding binding;
        // Outer adapter, used by the observers.
        public final FavouriteSeriesAdapter adapter;
        public static final int VIEW_TYPE = 0;

        public SerieViewHolder(ItemFavBinding itemSerieBinding) {
            super(itemSerieBinding.getRoot());
            this.adapter = FavouriteSeriesAdapter.this;
            this.binding = itemSerieBinding;
        }

        /**
         * This field initializer runs before the rest of the constructor body, and it stores the
         * same enclosing instance as adapter.
         */
        public final FavouriteSeriesAdapter outer = FavouriteSeriesAdapter.this;
    }
}
