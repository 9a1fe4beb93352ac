/*
 * Finds the browse screen's four views once; with no variables, every rebind only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorviria.android.R;

public class BrowseFragmentBindingImpl extends BrowseFragmentBinding {
    /**
     * appbar, tab_layout, toolbar and view_pager take slots 1 to 4, slot 0 being the root, so
     * mapBindings is asked for 5 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    /**
     * -1 means dirty until the first executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public BrowseFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BrowseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 go in the order the base constructor takes them; a view of another type
        // makes its cast throw.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]);
        root.setTag(null);
        setRootTag(root);
        // The first rebind request comes from here, so a new binding starts with a pending rebind.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is set from data, so executing bindings only marks them clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
