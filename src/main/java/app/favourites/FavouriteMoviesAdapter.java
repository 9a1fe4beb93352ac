/*
 * Shows a list of Media items as poster tiles in a RecyclerView. onCreateViewHolder inflates one
 * ItemFavBinding per tile and wraps it in a MovieViewHolder. onBindViewHolder takes the item at
 * the position from movies, attaches two new click listeners built from the holder and the item,
 * and loads the poster. The holder keeps a reference to this adapter, so whatever receives a
 * holder can reach movies, context and the injected repositories. movies and context are public
 * fields assigned from outside, and context is read at bind time for image loading.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Media;

import java.util.List;

import app.databinding.ItemFavBinding;
import app.listeners.ViewClickListener;
import settings.AppContainer;
import prefs.DownloadPrefs;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener3;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaViewModelRepository;
import mk.a_2;

public class FavouriteMoviesAdapter extends RecyclerView.Adapter {
    public final a_2 disposables = new a_2();
    /**
     * Null until assigned from outside; getItemCount reports 0 while it is null, so no tile is
     * bound.
     */
    public List<Media> movies;
    public final MediaViewModelRepository watchlistRepository;
    public final AppContainer streamRepository;
    public final MediaApiRepository itemsCallback;
    public final DownloadPrefs genreRepository;
    /**
     * Mutable and not set by the constructor, so it stays null until something assigns it.
     */
    public FavouritesListener listener;
    public Context context;

    public FavouriteMoviesAdapter(MediaViewModelRepository watchlistRepository,
                                  AppContainer streamRepository,
                                  MediaApiRepository itemsCallback,
                                  DownloadPrefs genreRepository) {
        this.watchlistRepository = watchlistRepository;
        this.streamRepository = streamRepository;
        this.itemsCallback = itemsCallback;
        this.genreRepository = genreRepository;
    }

    @Override
    public int getItemCount() {
        if (movies != null) {
            return movies.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavouriteMoviesAdapter.MovieViewHolder movieViewHolder = (FavouriteMoviesAdapter.MovieViewHolder) holder;
        // Positions come from getItemCount, so they stay below movies.size() as long as the list
        // is not swapped without a notify call.
        final Media movie = movieViewHolder.adapter.movies.get(position);

        // Listeners are created anew on each bind, so a recycled tile never keeps the previous
        // item's handlers; the image and the root view each get their own.
        movieViewHolder.binding.itemMovieImage.setOnClickListener(new ViewClickListener(movieViewHolder, movie, 10));

        movieViewHolder.binding.root.setOnClickListener(new ActionClickListener3(movieViewHolder, movie, 13));

        // The poster goes into the view bound as deleteFromHistory, and the loader gets the
        // adapter's context rather than the parent's.
        ViewUtils2.loadImage(movieViewHolder.adapter.context, movieViewHolder.binding.deleteFromHistory, movie.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemFavBinding itemFavBinding = ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FavouriteMoviesAdapter.MovieViewHolder(itemFavBinding);
    }

    /**
     * Being an inner class, each holder is tied to the adapter that created it; adapter, outer and
     * this$0 all hold that same instance.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {
        public final ItemFavBinding binding;
        // Outer adapter, used by the observers (also under the names they read it by).
        public final FavouriteMoviesAdapter adapter;
        public final FavouriteMoviesAdapter outer = FavouriteMoviesAdapter.this;
        public final FavouriteMoviesAdapter this$0 = FavouriteMoviesAdapter.this;
        public static final int VIEW_TYPE = 0;

        public MovieViewHolder(ItemFavBinding itemMovieBinding) {
            super(itemMovieBinding.getRoot());
            this.adapter = FavouriteMoviesAdapter.this;
            this.binding = itemMovieBinding;
        }
    }
}
