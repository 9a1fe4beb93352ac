/*
 * Base binding for a list screen that exposes one RecyclerView and one LinearLayout under several
 * field names each, so code using any of those names gets the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MyListBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView rvMylist;
    /** The same views under the names the fragments read. */
    public final RecyclerView recyclerView;
    public final LinearLayout noResults;
    public final LinearLayout emptyLayout;
    public final LinearLayout emptyView;
    public final RecyclerView watchlistRecycler;
    public final View root;

    public MyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LinearLayout container, RecyclerView rvMylist, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // The chained assignment makes all three list fields refer to the same RecyclerView.
        this.rvMylist = this.recyclerView = this.watchlistRecycler = rvMylist;
        // All three empty-state names refer to container.
        this.noResults = this.emptyLayout = this.emptyView = container;
        // root is the inflated root view; the scrollView argument is not stored.
        this.root = _root;
    }
}
