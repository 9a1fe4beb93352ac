/*
 * Typed view holder for R.layout.layout_networks. Both inflate and bind go through
 * DataBindingUtil, which builds the concrete binding for that layout and returns it under this
 * abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lorviria.android.R;

/**
 * Views of R.layout.layout_networks.
 */
public abstract class NetworksBinding extends ViewDataBinding {
    public final LinearLayout noResults;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    /**
     * Set from the same argument as recyclerView, so both fields hold the one RecyclerView.
     */
    public final RecyclerView recycler;

    protected NetworksBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout noResults,
            RecyclerView recyclerView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.noResults = noResults;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.recycler = recyclerView;
    }

    public static NetworksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_networks, parent, attachToParent);
    }

    public static NetworksBinding bind(View view) {
        // The cast holds only for a view inflated from R.layout.layout_networks, because the
        // layout id decides which binding class is built.
        return (NetworksBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_networks);
    }
}
