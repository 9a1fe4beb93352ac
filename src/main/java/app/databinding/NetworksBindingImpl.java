/*
 * Fills NetworksBinding's fields from the inflated layout. mapBindings gathers the views into a
 * three-slot array: noResults goes to slot 1 and recyclerView to slot 2 by their ids, and slot 0
 * is cast to the ConstraintLayout rootLayout. The binding has no variables, so every rebind only
 * clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorviria.android.R;

public class NetworksBindingImpl extends NetworksBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.noResults, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    /**
     * All bits are set until invalidateAll lowers the value to 1. hasPendingBindings reports true
     * while it is nonzero.
     */
    private long mDirtyFlags = -1;

    public NetworksBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private NetworksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        // Clears the root's plain tag once mapBindings has read the tree; setRootTag then ties the
        // root to this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
