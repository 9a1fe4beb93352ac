/*
 * Binds a dialog layout with a CardView root, handing its bt_close ImageButton and bt_getcode
 * MaterialRippleLayout to DialogBaseBinding. The public constructor has mapBindings find the views
 * once, and the private one casts them, clears the root's tag, registers the binding on the root
 * view and marks it dirty. No variables or observed fields exist, so a binding pass only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.lorviria.android.R;

public class CodeDialogBinding extends DialogBaseBinding  {

    /**
     * Values are slots in the bindings array; slot 0 is not listed because mapBindings places the
     * root there by its binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

     static {
        viewIds.put(R.id.bt_close, 1);
        viewIds.put(R.id.bt_getcode, 2);
    }

    public long dirtyFlags = -1L;

    public CodeDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root plus the two ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    // Receives the views found once by mapBindings, indexed as in viewIds.
    private CodeDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageButton) bindings[1], (MaterialRippleLayout) bindings[2]);
            ((CardView) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, this);
                        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                    dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                        dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
