/*
 * A RecyclerView adapter with zero items that can still inflate the standard media item layout
 * into a holder that keeps its binding, applying the right-to-left label background when a row is
 * bound.
 */
package app.media;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;
import app.ui.ViewUtils2;

import com.lorviria.android.R;

import java.util.Locale;

public class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding binding = ItemBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false);
        return new PlaceholderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlaceholderViewHolder placeholderViewHolder = (PlaceholderViewHolder) holder;
        // Same RTL check as the media list adapter, so the row's label styling matches it.
        if (ViewUtils2.isRtl(Locale.getDefault()))
            placeholderViewHolder.binding.genreLabel.setBackgroundResource(R.drawable.bg_label_rtl);

        // The adapter holds no items, so binding always fails.
        throw null;
    }

    @Override
    public int getItemCount() {
        // With a count of zero, RecyclerView does not call onBindViewHolder in normal use.
        return 0;
    }

    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public final ItemBinding binding;


        public PlaceholderViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }

    }
}
