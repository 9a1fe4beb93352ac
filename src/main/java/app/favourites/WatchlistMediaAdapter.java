/*
 * Shows Media items as poster tiles with the ItemFavBinding layout; FavouriteSeriesFragment
 * creates it with itself as the listener. onCreateViewHolder wraps each binding in a
 * MediaViewHolder. onBindViewHolder takes the Media at the position from media, attaches new click
 * listeners to the image and the root view, and loads the poster. The holder exposes this adapter,
 * which is how the removal and series-not-found observers reach its context. media and context are
 * set from outside, and while media is null the list is empty.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Media;

import java.util.List;

import app.databinding.ItemFavBinding;
import app.ui.ViewUtils2;
import app.ui.listeners2.ClickDispatcher;
import app.ui.listeners2.ClickDispatcher2;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaViewModelRepository;

public class WatchlistMediaAdapter extends RecyclerView.Adapter {

    public List<Media> media;
    public final MediaViewModelRepository watchlistRepository;
    public final MediaApiRepository streamRepository;
    /**
     * Final and set once in the constructor, unlike the movies adapter's listener, which is a
     * mutable field.
     */
    public final FavouritesListener listener;
    public Context context;

    public WatchlistMediaAdapter(MediaViewModelRepository watchlistRepository,
                                 MediaApiRepository streamRepository, FavouritesListener listener) {
        this.watchlistRepository = watchlistRepository;
        this.streamRepository = streamRepository;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (media != null) {
            return media.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WatchlistMediaAdapter.MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        // Read through the holder's adapter, which is this instance, because holders only come
        // from this adapter's onCreateViewHolder.
        final Media mediaItem = mediaViewHolder.adapter.media.get(position);

        // Listeners are replaced on each bind, so a recycled tile acts on its current Media.
        mediaViewHolder.binding.itemMovieImage.setOnClickListener(new ClickDispatcher2(mediaViewHolder, mediaItem, 13));

        mediaViewHolder.binding.root.setOnClickListener(new ClickDispatcher(mediaViewHolder, mediaItem, 10));

        // The poster goes into deleteFromHistory, the same target view as in the other tile
        // adapters.
        ViewUtils2.loadImage(mediaViewHolder.adapter.context, mediaViewHolder.binding.deleteFromHistory, mediaItem.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFavBinding itemFavBinding = ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(itemFavBinding);
    }

    /**
     * Inner class, so each holder reaches the list, the context and the repositories of the
     * adapter that created it.
     */
    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemFavBinding binding;
        // Outer adapter, used by the observers.
        public final WatchlistMediaAdapter adapter;
        public static final int VIEW_TYPE = 0;

        public MediaViewHolder(ItemFavBinding itemFavBinding) {
            super(itemFavBinding.getRoot());
            this.adapter = WatchlistMediaAdapter.this;
            this.binding = itemFavBinding;
        }
    }

}
