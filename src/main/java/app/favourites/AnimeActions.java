/*
 * Adapter for a grid of favourite anime posters. onCreateViewHolder inflates an ItemFavBinding for
 * each row, and onBindViewHolder wires the poster's click to an ActionClickListener5 holding the
 * row's holder and anime, then loads the poster path into the image.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.data.local.entity.Animes;

import java.util.List;

import app.databinding.ItemFavBinding;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener5;
import media.viewmodel.MediaLookup;
import media.viewmodel.MediaViewModelRepository;
import mk.a_2;

/**
 * Poster grid of the favourite animes. The list's observer sets items and activity, then calls
 * notifyDataSetChanged; a null list shows no rows. A tap on the poster asks whether to remove the
 * anime from the list (ActionClickListener5 kind 8).
 */
public class AnimeActions extends RecyclerView.Adapter<AnimeActions.AnimeHolder> {

    public final a_2 compositeDisposable = new a_2();
    public List<Animes> items;
    public Context activity;
    public Context context;
    public MediaViewModelRepository repository;
    public MediaLookup lookup;

    /**
     * Leaves repository and lookup null; the two-argument constructor sets them.
     */
    public AnimeActions() {
    }

    public AnimeActions(MediaViewModelRepository repository, MediaLookup lookup) {
        this.repository = repository;
        this.lookup = lookup;
    }

    @Override
    public int getItemCount() {
        // Because a null list gives zero, onBindViewHolder is never called before items is set.
        return items != null ? items.size() : 0;
    }

    @Override
    public AnimeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AnimeHolder(ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(AnimeHolder holder, int position) {
        // context is refreshed from activity on every bind, so the image load uses whatever
        // activity the observer set last.
        context = activity;
        Animes anime = items.get(position);
        holder.binding.itemMovieImage.setOnClickListener(new ActionClickListener5(holder, anime, 8));
        ViewUtils2.loadImage(context, holder.binding.itemMovieImage, anime.getPosterPath());
    }

    public class AnimeHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /**
         * outer, actions and this$0 all refer to the same enclosing adapter.
         */
        public final AnimeActions outer = AnimeActions.this;
        public final AnimeActions actions = AnimeActions.this;
        public final AnimeActions this$0 = AnimeActions.this;
        public final ItemFavBinding binding;

        public AnimeHolder(ItemFavBinding binding) {
            // getRoot is the inflated row view, so the holder and its binding share one view.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
