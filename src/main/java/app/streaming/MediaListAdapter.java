/*
 * Binds a plain list of media items to movie cards in a RecyclerView. Each card gets the poster,
 * title, a genre label, a premium badge and a click dispatcher. The list and the context are
 * public fields filled in from outside, and the context must be set before any bind because the
 * image loader uses it. The adapter sends no change notifications of its own, so code that
 * replaces the list must notify it.
 */
package app.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MovieCardBinding;
import app.ui.listeners2.ClickDispatcher;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.local.entity.Stream;
import com.lorviria.android.data.model.genres.Genre;


import java.util.List;
import java.util.Objects;

public class MediaListAdapter extends RecyclerView.Adapter {

    public List<Media> medias;

    public Context context;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no cards instead of failing.
        if (medias != null) return medias.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder movieHolder = (MediaViewHolder) holder;

        Media object = medias.get(position);
        new Stream(object.getId(), object.getId(), object.getPosterPath(), object.getName(), object.getLink(), "");
        Objects.requireNonNull(this);
        // Each genre overwrites the label, so only the last one remains: for genres Drama then
        // Crime the card reads Crime. An empty list leaves whatever text the recycled card held.
        List<Genre> genres = object.getGenres();
        for (Genre genre : genres) {
            movieHolder.binding.genres.setText(genre.getName());
        }
        // Both the original and the transformed poster are cached on disk, and the app background
        // colour fills the thumbnail until the bitmap arrives.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(object.getPosterPath())
                .centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.color.app_background)
                .into(movieHolder.binding.thumbnail);

        // Only a premium value of exactly 1 shows the badge. Both branches set visibility so a
        // recycled card never keeps the badge of its earlier item.
        if (object.getPremium() == 1) {
            movieHolder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            movieHolder.binding.badge.setVisibility(View.GONE);
        }
        movieHolder.binding.title.setText(object.getName());
        // The dispatcher receives the holder, whose outer field leads back to this adapter, and
        // the item bound at this position.
        movieHolder.binding.container.setOnClickListener(new ClickDispatcher(movieHolder, object, 17));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultType = MovieCardBinding.DEFAULT_TYPE;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflated without attaching to the parent, since RecyclerView adds item views itself.
        MovieCardBinding bindings = (MovieCardBinding) DataBindingUtil.inflate(inflater, R.layout.item_show_streaming, parent, false);
        return new MediaViewHolder(bindings);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public final MovieCardBinding binding;
        /** The adapter, as the click dispatchers read it. */
        public final MediaListAdapter outer = MediaListAdapter.this;

        public MediaViewHolder(MovieCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
