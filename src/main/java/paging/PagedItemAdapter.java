/*
 * Subclasses supply the DiffUtil callback and the view holder. getItemAt forwards to the inherited
 * getItem and returns whatever that gives.
 */
package paging;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** A paged adapter ({@link v3.b0_2}) whose items are read with getItemAt. */
public abstract class PagedItemAdapter<T, VH extends RecyclerView.ViewHolder> extends v3.b0_2<T, VH> {

    protected PagedItemAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public T getItemAt(int position) {
        return getItem(position);
    }
}
