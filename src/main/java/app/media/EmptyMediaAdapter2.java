/*
 * RecyclerView adapter that can build item holders from the item binding but always reports zero
 * items, so a list using it stays empty.
 */
package app.media;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;

// Empty Media Adapter
public class EmptyMediaAdapter2 extends RecyclerView.Adapter<EmptyMediaAdapter2.EmptyViewHolder> {
    @Override
    public EmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        ItemBinding binding = ItemBinding.inflate(android.view.LayoutInflater.from(parent.getContext()), parent, false);
        return new EmptyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(EmptyViewHolder holder, int position) {
        // The adapter reports no items, so binding always fails.
        throw null;
    }



    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Wraps only the binding's root view; the binding itself is not kept.
     */
    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(final ItemBinding binding) {
            super(binding.getRoot());
        }
    }
}
