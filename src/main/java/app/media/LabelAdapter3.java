/*
 * RecyclerView adapter that inflates ItemBinding rows into LabelViewHolder and, under a
 * right-to-left default locale, gives the label the RTL background; getItemCount returns 0, so the
 * RecyclerView never asks it to bind a row.
 */
package app.media;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;

import app.databinding.ItemBinding;
import app.ui.ViewUtils2;

import java.util.Locale;

public class LabelAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        ItemBinding binding = ItemBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false);
        return new LabelViewHolder (binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      LabelViewHolder labelHolder = (LabelViewHolder) holder;
        if (ViewUtils2.isRtl (Locale.getDefault ())){
            labelHolder. binding.label.setBackgroundResource (R.drawable.bg_label_rtl);
        }
        // This adapter has no items (see getItemCount), so binding always fails
        throw null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class LabelViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public LabelViewHolder(ItemBinding binding) {
            // The binding's root becomes the holder's item view.
            super(binding.root);
            this.binding = binding;
        }
    }
}
