/*
 * A RecyclerView adapter that reports zero items but can still inflate row_item_choosed through
 * data binding into a holder that keeps the binding.
 */
package app.media;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChosenItemBinding;

import com.lorviria.android.R;

public class BindingPlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView adds the row itself; the trailing null
        // is the binding component argument.
        ChosenItemBinding binding = (ChosenItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_item_choosed, parent, false, null);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder placeholderViewHolder = (BindingViewHolder) holder;
        // The adapter holds no items, so binding always fails.
        throw null;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class BindingViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept so a bind step can reach the row's views without findViewById.
         */
        public final ChosenItemBinding binding;

        public BindingViewHolder(ChosenItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
