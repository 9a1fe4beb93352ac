/*
 * RecyclerView adapter that reports no items, so any list using it stays empty. Its view holder
 * would wrap the root of an inflated ItemBinding.
 */
package app.media;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;

public class EmptyMediaAdapter extends RecyclerView.Adapter {
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // RecyclerView binds no rows while getItemCount returns 0; throw null raises
        // NullPointerException if this is ever called.
        throw null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemBinding inflate = ItemBinding.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(ItemBinding binding) {
            super(binding.getRoot());
        }
    }
}
