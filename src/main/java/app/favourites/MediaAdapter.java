/*
 * RecyclerView adapter that shows a list of Media, each in a StreamingHomeItemBinding card with a
 * title, a genre subtitle, a banner image and two click targets. items and context are public and
 * set from outside: a null items list shows zero rows, and context must be set before any row is
 * bound. The repositories, settings and owner are kept here, and every holder exposes this
 * adapter, so code handed a holder can reach them.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners2.ActionClickListener3;
import app.databinding.StreamingHomeItemBinding;
import app.listeners.ViewClickListener;
import media.viewmodel.MediaApiRepository;
import media.viewmodel.MediaViewModelRepository;
import settings.AppContainer;
import app.ui.ViewUtils2;

import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;

import java.util.List;

public class MediaAdapter extends RecyclerView.Adapter {
    public final MediaApiRepository settingsStore;

    public Context context;
    public List<Media> items;
    public final AppContainer mediaStore;
    public final FavouritesListener owner;
    public final MediaViewModelRepository favouritesRepository;

    public MediaAdapter(MediaViewModelRepository favouritesRepository, AppContainer mediaStore, FavouritesListener owner,
                        MediaApiRepository settingsStore) {
        this.favouritesRepository = favouritesRepository;
        this.mediaStore = mediaStore;
        this.owner = owner;
        this.settingsStore = settingsStore;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any items are
        // assigned.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
        Media movieResult = MediaAdapter.this.items.get(position);
        // Each genre overwrites the subtitle, so only the last genre's name remains. An empty
        // genre list leaves whatever text the recycled view last showed.
        for (final Genre genre : movieResult.getGenres()) {
            mediaViewHolder.binding.subtitle.setText(genre.getName());
        }
        mediaViewHolder.binding.title.setText(movieResult.getTitle());
        // Listeners are rebuilt on each bind so they refer to the item now at this position, not
        // the one the recycled holder showed before.
        mediaViewHolder.binding.thumbnail.setOnClickListener(new ViewClickListener(mediaViewHolder, movieResult, 11));
        mediaViewHolder.binding.container.setOnClickListener(new ActionClickListener3(mediaViewHolder, movieResult, 14));
        // A null poster gives an empty URL, and getPosterUrl is called only when a poster is
        // present.
        String url = movieResult.getPoster() == null ? "" :
                movieResult.getPosterUrl();
        // Uses the adapter's context field rather than the holder's view, which is why that field
        // must be set before binding.
        ViewUtils2.loadImage(context, mediaViewHolder.binding.banner, url);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // The parent is passed for layout params, but the view is not attached, because
        // RecyclerView adds it itself.
        StreamingHomeItemBinding binding = StreamingHomeItemBinding.inflate(layoutInflater, parent, false);

        return new MediaViewHolder(binding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public final StreamingHomeItemBinding binding;
        /**
         * All three fields refer to the same enclosing adapter.
         */
        public final MediaAdapter adapter = MediaAdapter.this;
        public final MediaAdapter outer = MediaAdapter.this;
        public final MediaAdapter this$0 = MediaAdapter.this;

        public MediaViewHolder(StreamingHomeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
