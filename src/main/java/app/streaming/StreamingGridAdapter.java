/*
 * Binds media items to home grid cards showing the poster, title, a genre subtitle and a click
 * listener. Items reach the base class b0_2 along with a diff callback. That callback treats items
 * with equal ids as the same item and uses Media.equals to decide whether a card must be rebound.
 * Each holder keeps its binding and a reference to the adapter for the click listener.
 */
package app.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StreamingHomeItemBinding;
import app.ui.listeners2.ActionClickListener4;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;


import org.jetbrains.annotations.NotNull;

import v3.b0_2;

public class StreamingGridAdapter extends b0_2 {

    /**
     * Stateless and shared by every instance. Matching by id lets an item whose fields changed
     * keep its card, and a false contents check makes that card rebind.
     */
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull @NotNull Media oldItem, @NonNull @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull @NotNull Media oldItem, @NonNull @NotNull Media newItem) {
            // Both ids must be non-null, or this call throws.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public final Context context;

    public StreamingGridAdapter(Context context) {
        // The diff callback is handed to b0_2 here and is not kept elsewhere.
        super(diffCallback);
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Created unattached; RecyclerView attaches the card itself.
        StreamingHomeItemBinding binding = StreamingHomeItemBinding.inflate(inflater, parent, false);
        return new GridViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder viewHolder, int position) {
        GridViewHolder holder = (GridViewHolder) viewHolder;
        Media object = (Media) b(position);
        // Posters are cached on disk in original and transformed form, with the app background
        // colour shown until the bitmap arrives.
        com.bumptech.glide.Glide.with(context).asBitmap().load(object.getPosterPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.color.app_background)
                .into(holder.binding.banner);
        holder.binding.title.setText(object.getName());
        // The subtitle is overwritten per genre, so it ends on the last one: genres Action then
        // Comedy give Comedy. An empty list leaves the recycled card's old subtitle.
        for (Genre genre : object.getGenres()) {
            holder.binding.subtitle.setText(genre.getName());
        }
        // The listener receives the holder, whose outer field points back to this adapter, and the
        // item for this position.
        holder.binding.container.setOnClickListener(new ActionClickListener4(holder, object, 12));

    }

    /**
     * View holder
     */
    public class GridViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_TYPE = 0;

        public final StreamingHomeItemBinding binding;
        /** The adapter, as the click dispatcher reads it. */
        public final StreamingGridAdapter outer = StreamingGridAdapter.this;

        public GridViewHolder(@NonNull @NotNull StreamingHomeItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
