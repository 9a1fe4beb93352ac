/*
 * Supplies label rows to a RecyclerView, inflating each row from the item binding. Under a
 * right-to-left default locale, it switches the label background to its mirrored drawable.
 */
package app.media;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;

import java.util.Locale;

import app.databinding.ItemBinding;
import app.ui.ViewUtils2;

public class LabelAdapter extends RecyclerView.Adapter {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding binding = ItemBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false);
        return new LabelViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i_position) {
        LabelViewHolder viewHolder = (LabelViewHolder) holder;

        if (ViewUtils2.isRtl(Locale.getDefault())) {
            viewHolder.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        // The adapter holds no items, so there is nothing to bind
        throw null;
    }

    /**
     * Reporting zero items means the RecyclerView never asks this adapter to create or bind a row.
     */
    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Keeps the inflated binding so the bind step can reach the label view without looking it up
     * again.
     */
    public class LabelViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public LabelViewHolder(ItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
