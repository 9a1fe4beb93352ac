/*
 * Adapts cast entries into a RecyclerView grid. Each view holder wraps a data-binding object
 * inflated from the popular-casters item layout. When a row is bound, the genre label first gets
 * its right-to-left background if the default locale reads right to left, and then the holder is
 * asked to bind its item.
 */
package app.media;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorviria.android.R;

import java.util.Locale;

import app.databinding.AbstractCastGridBinding;
import app.ui.ViewUtils2;

public class CasterAdapter extends RecyclerView.Adapter<CasterAdapter.CasterViewHolder> {
    @Override
    public CasterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // is still used to resolve the row's layout params.
        AbstractCastGridBinding binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.item_popular_casters, parent, false);
        return new CasterViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final CasterViewHolder holder, int position) {
        // The locale is checked on every bind because the background is swapped only in the
        // right-to-left case and is never reset for left-to-right rows.
        if (ViewUtils2.isRtl(Locale.getDefault())) {
            holder.binding.genresText.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        holder.bindItem();
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class CasterViewHolder extends RecyclerView.ViewHolder {

        public final AbstractCastGridBinding binding;

        public CasterViewHolder(AbstractCastGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    
        private void bindItem() {
            // The adapter keeps no items, so there is nothing to bind from
            throw new NullPointerException();
        }
    }
}
