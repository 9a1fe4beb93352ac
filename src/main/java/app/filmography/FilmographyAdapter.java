/*
 * Binds paged Media items into simple rows, each showing a name, a poster and a click target. The
 * paging base class receives DIFF_CALLBACK, so list updates are matched by id and then compared
 * with Media.equals. onCreateViewHolder inflates the item layout into an ItemSimpleBinding wrapped
 * in a FilmographyHolder. onBindViewHolder fills that binding from the item at the bound position
 * and uses the Context given to the constructor to load the poster.
 */
package app.filmography;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemSimpleBinding;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActionClickListener4;

import com.lorviria.android.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import paging.PagedItemAdapter;

public class FilmographyAdapter extends PagedItemAdapter {

    /**
     * Used only when loading posters; bind code reaches it from each holder through its outer
     * reference.
     */
    public final Context context2;

    public FilmographyAdapter(Context context) {
        // DIFF_CALLBACK is static, so it is already initialised when this constructor runs, even
        // though it is declared below.
        super(DIFF_CALLBACK);
        this.context2 = context;
    }

    public static final DiffUtil.ItemCallback<Media> DIFF_CALLBACK = new DiffUtil.ItemCallback<Media>() {
        @Override
        public boolean areItemsTheSame(Media oldItem, Media newItem) {
            // Two items count as the same row when their ids are equal, even if other fields
            // changed.
            return oldItem.getId().equals(newItem.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(Media oldItem, @NotNull Media newItem) {
            // Relies on Media's own equals; the annotation silences the lint warning about equals
            // in a diff callback.
            return oldItem.equals(newItem);
        }
    };


    public class FilmographyHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final ItemSimpleBinding binding;

        public final FilmographyAdapter outer = FilmographyAdapter.this;


        public FilmographyHolder(ItemSimpleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates FilmographyHolder instances.
        final FilmographyHolder mViewHolder = (FilmographyHolder) holder;

        Media item = (Media) getItemAt(position);

        mViewHolder.binding.label.setText(item.getName());

        mViewHolder.binding.container.setOnClickListener(new ActionClickListener4(mViewHolder, item, 3));

        ViewUtils2.loadPoster(mViewHolder.outer.context2, mViewHolder.binding.icon, item.getPosterPath());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int flags = ItemSimpleBinding.DEFAULT_VALUE;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        final ItemSimpleBinding binding = (ItemSimpleBinding) DataBindingUtil.inflate(inflater,
                com.lorviria.android.R.layout.item_filmographie, parent, false);
        return new FilmographyHolder(binding);
    }
}
