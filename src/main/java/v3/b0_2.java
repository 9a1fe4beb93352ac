/*
 * Base adapter for paged lists: subclasses supply the diff callback, and both c and update pass
 * the new PagedList to submitList, which diffs it against the current list off the main thread.
 */
package v3;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter over a PagedList under the short names: c submits a list, b reads an item. */
public abstract class b0_2<T, VH extends RecyclerView.ViewHolder> extends PagedListAdapter<T, VH> {

    protected b0_2(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public void c(PagedList<T> list) {
        submitList(list);
    }

    /** c under the name the browse and player observers call. */
    public void update(PagedList<T> list) {
        submitList(list);
    }

    /**
     * getItem returns null for a placeholder that is not loaded yet and asks the list to load
     * around that position.
     */
    public T b(int position) {
        return getItem(position);
    }
}
