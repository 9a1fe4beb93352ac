/*
 * Concrete binding for a payment card layout that maps three view ids to slots 1 to 3. The root
 * LinearLayout sits in slot 0. The constructor passes a CardView, an ImageView and a ripple layout
 * to the base constructor, then untags the root, registers the binding on it and marks it dirty.
 * No variables or field observers exist, so executing bindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class PaymentCardBindingImpl extends CardItemBinding {

    /**
     * Keys are view ids and values are slots. The constructor reads slot 2 as the CardView, slot 3
     * as the ImageView and slot 1 as the ripple layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorviria.android.R.id.lyt_parent, 1);
        sViewsWithIds.put(com.lorviria.android.R.id.cardview_payment, 2);
        sViewsWithIds.put(com.lorviria.android.R.id.image, 3);
    }

    public PaymentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PaymentCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root in slot 0 was untagged just before this. Storing the binding under the
        // data-binding key lets it be looked up from the root later.
        root.setTag(com.lorviria.android.R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
