/*
 * Binds media items to two-line movie rows, each with a poster, a title, a genre label and a click
 * listener. Items go through the base class b0_2 together with a diff callback. That callback
 * treats items with equal ids as the same item and uses Media.equals to decide whether a row needs
 * rebinding. The streaming fragment creates it with its own context.
 */
package app.streaming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractMovieItemBinding;
import app.listeners.MediaItemClickListener;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;
import com.lorviria.android.data.model.genres.Genre;


import java.util.List;

import org.jetbrains.annotations.NotNull;

import v3.b0_2;

public class TwoLinesAdapter extends b0_2 {


    /**
     * Shared and stateless. An item with the same id but changed fields fails the contents check
     * only, so its row is rebound in place instead of being removed and inserted.
     */
    public static final DiffUtil.ItemCallback<Media> diffCallback = new DiffUtil.ItemCallback<Media>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull @NotNull Media oldItem, @NonNull @NotNull Media newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull @NotNull Media oldItem, @NonNull @NotNull Media newItem) {
            // Relies on non-null ids; a null id on the old item throws here.
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * Context passed to Glide for every poster load; the image requests follow this context.
     */
    public final Context context;

    public TwoLinesAdapter(Context context) {
        super(diffCallback);
        this.context = context;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultType = AbstractMovieItemBinding.DEFAULT_VALUE;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflated unattached, as RecyclerView adds each row to the list itself.
        AbstractMovieItemBinding binding = (AbstractMovieItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_streaming_twolines, parent, false);
        return new TwoLinesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        TwoLinesViewHolder movieHolder = (TwoLinesViewHolder) holder;

        Media object = (Media) b(position);
        // Caches posters on disk both as downloaded and as cropped, and shows the app background
        // colour until the image is ready.
        com.bumptech.glide.Glide.with(context).asBitmap().load(object.getPosterPath()).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.color.app_background)
                .into(movieHolder.binding.itemMovieImage);
        movieHolder.binding.movieTitle.setText(object.getName());
        List<Genre> genres = object.getGenres();
        // Each pass replaces the label, so a row with genres Horror then Thriller shows Thriller
        // only. With no genres the row keeps the text from its previous item.
        for (Genre genre : genres) {
            movieHolder.binding.genres.setText(genre.getName());
        }
        // The listener gets this holder and the item bound to it.
        movieHolder.binding.rootLayout.setOnClickListener(new MediaItemClickListener(movieHolder, object, 11));


    }

    /**
     * View holder
     */
    public class TwoLinesViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_TYPE = 0;

        /**
         * Only the binding is kept; this holder holds no reference back to the adapter.
         */
        public final AbstractMovieItemBinding binding;

        public TwoLinesViewHolder(@NonNull @NotNull AbstractMovieItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
