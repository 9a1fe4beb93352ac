/*
 * Adapter for the online favourites grid. medias and context are public fields that are set from
 * outside, and the grid stays empty until the first list arrives. Each bound row gets two
 * listeners that carry its holder and media. Through the holder's outer reference, those listeners
 * reach the repositories, the context and the FavouritesListener that reloads the list.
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
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener3;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaViewModelRepository;

/**
 * Poster grid of the account's online favourite movies. The fragment's observer sets medias and
 * context, then calls notifyDataSetChanged. A tap on the poster asks whether to remove the movie
 * (ViewClickListener kind 9); a tap on the card opens its details (ActionClickListener3 kind 12).
 */
public class MenuHost extends RecyclerView.Adapter<MenuHost.MenuHostHolder> {

    public List<Media> medias;
    public Context context;
    public final MediaApiRepository mediaRepository;
    public final MediaViewModelRepository repository;
    public final FavouritesListener listener;

    public MenuHost(MediaApiRepository mediaRepository, MediaViewModelRepository repository, FavouritesListener listener) {
        this.mediaRepository = mediaRepository;
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null medias counts as zero rows, so RecyclerView binds no row before a list is set.
        return medias != null ? medias.size() : 0;
    }

    @Override
    public MenuHostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MenuHostHolder(ItemFavBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(MenuHostHolder holder, int position) {
        // RecyclerView passes a position from 0 to getItemCount() - 1. It stays in range as long
        // as medias is only replaced together with a notifyDataSetChanged call.
        Media media = medias.get(position);
        // New listeners are set on every bind, so a recycled row acts on the media it now shows
        // rather than the one it held before.
        holder.binding.itemMovieImage.setOnClickListener(new ViewClickListener(holder, media, 9));
        holder.binding.root.setOnClickListener(new ActionClickListener3(holder, media, 12));
        // The poster is loaded, using the adapter's context, into the view named
        // deleteFromHistory.
        ViewUtils2.loadImage(context, holder.binding.deleteFromHistory, media.getPosterPath());
    }

    public class MenuHostHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        /**
         * outer, adapter and this$0 all refer to the same adapter, so each listener or observer
         * can read whichever name it uses.
         */
        public final MenuHost outer = MenuHost.this;
        public final MenuHost adapter = MenuHost.this;
        public final MenuHost this$0 = MenuHost.this;
        public final ItemFavBinding binding;

        public MenuHostHolder(ItemFavBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
