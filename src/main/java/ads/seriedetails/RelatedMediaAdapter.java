/*
 * Shows the related titles of a series as a RecyclerView list of poster tiles. The caller assigns
 * items directly and then calls notifyDataSetChanged. Each bound row shows the media name, loads
 * the poster from its poster path and opens that media through ActivityClickListener2 when tapped.
 */
package ads.seriedetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;
import com.lorviria.android.data.local.entity.Media;

import java.util.List;

import app.databinding.ItemRelatedBinding;
import app.ui.ViewUtils2;
import app.ui.listeners2.ActivityClickListener2;

public class RelatedMediaAdapter
extends RecyclerView.Adapter {

    /**
     * Assigned directly by the caller with no copy; after reassigning, call notifyDataSetChanged
     * so the list refreshes.
     */
    public List<Media> items;

    @Override
    public int getItemCount() {
        List<Media> list = items;
        // A null list counts as empty, so onBindViewHolder is never asked for a row while items is
        // null.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        var relatedViewHolder = (RelatedViewHolder) holder;
        // Positions come from getItemCount, so i is always within the list that was current when
        // the count was taken.
        var related = (Media) items.get(i);
        var context = (Context) relatedViewHolder.binding.image.getContext();
        relatedViewHolder.binding.title.setText(related.getName());
        relatedViewHolder.binding.container.setOnClickListener(new ActivityClickListener2(related, context));
        ViewUtils2.loadImage(context, relatedViewHolder.binding.image, related.getPosterPath());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        var layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the holder's view to the parent
        // itself.
        var itemRelatedBinding =
                (ItemRelatedBinding) androidx.databinding.DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.item_relateds,
                        viewGroup,
                        false);
        return new RelatedViewHolder(itemRelatedBinding);
    }

    public class RelatedViewHolder
    extends RecyclerView.ViewHolder {

        public final ItemRelatedBinding binding;

        public RelatedViewHolder(ItemRelatedBinding itemRelatedBinding) {
            super(itemRelatedBinding.getRoot());
            this.binding = itemRelatedBinding;
        }
    }

}
