/*
 * Passes a DiffUtil item callback up to ListAdapter, which compares each submitted list with the
 * current one off the main thread and updates only the rows that changed.
 */
package adapters;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows are diffed on a background thread when a new list is submitted
 * ({@link ListAdapter}); subclasses read their rows with getItem.
 */
public abstract class DiffListAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {

    protected DiffListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    /**
     * Raises getItem from protected to public, so code holding the adapter can read the row at a
     * position.
     */
    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }
}
