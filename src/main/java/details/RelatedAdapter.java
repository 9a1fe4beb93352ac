/*
 * Shows related media as rows with a poster and a title, one data-bound row per entry of the
 * public items list. Each bind sets the title, attaches a click listener holding the row's context
 * and media, and loads the poster path into the image view.
 */
package details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import java.util.List;

import app.ui.ViewUtils2;

import app.databinding.ItemRelatedBinding;

import app.ui.listeners2.ActionClickListener3;

public class RelatedAdapter extends RecyclerView.Adapter {

    /**
     * Assigned by the caller. While it is null, the adapter reports no rows and never binds.
     */
    public List<Media> items;

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRelatedBinding binding = (ItemRelatedBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_relateds, parent, false, null);
        return new RelatedViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RelatedViewHolder homeViewHolder = (RelatedViewHolder) holder;
        final Media item = items.get(position);
        // The context comes from the bound view, so the adapter keeps no context of its own and
        // each listener gets the context of its row's view.
        final Context context = homeViewHolder.binding.image.getContext();
        homeViewHolder.binding.title.setText(item.getTitle());

        // A new listener is set on every bind, replacing the one a recycled holder carried for its
        // earlier item.
        homeViewHolder.binding.container.setOnClickListener(new ActionClickListener3(context,item,11));
        ViewUtils2.loadImage(context, homeViewHolder.binding.image, item.getPosterPath());
    }

    public class RelatedViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemRelatedBinding binding;

        public RelatedViewHolder(ItemRelatedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
