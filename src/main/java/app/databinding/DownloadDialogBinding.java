/*
 * Binds a download dialog layout. The static table maps three view ids to array slots, the public
 * constructor collects the views into an array, and the private constructor casts each slot to the
 * type the superclass expects. Binding state is one dirty-flag word: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

public class DownloadDialogBinding extends ItemRippleBinding {

    /**
     * Slot 0 is not listed here; the private constructor reads it as the top CardView. The ids use
     * slots 1 to 3, so mapBindings is asked for 4 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorviria.android.R.id.bt_close, 1);
        sViewsWithIds.put(com.lorviria.android.R.id.download_message, 2);
        sViewsWithIds.put(com.lorviria.android.R.id.bt_getcode, 3);
    }

    public DownloadDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DownloadDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bt_close in slot 1 is cast to GridItemImageView, bt_getcode in slot 3 to
        // MaterialRippleLayout, and download_message in slot 2 to TextView; a cast throws
        // ClassCastException if the view in the layout has another type.
        super(bindingComponent, root, 0
            , (com.lorviria.android.util.GridItemImageView) bindings[1]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Tagging root under R.id.dataBinding lets DataBindingUtil.getBinding return this object
        // for that view later.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has just set mDirtyFlags to all ones; this call lowers it to 0x1
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No variables are bound, so a rebind only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
