/*
 * Binds a payment card item. Three view ids map to slots 1 to 3 with the root LinearLayout in slot
 * 0, and the private constructor casts each slot and passes it to AbstractPaymentCardBinding. The
 * binding then tags itself on its root and marks itself dirty. The other methods keep one
 * dirty-flag word under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorviria.android.R;

public class PaymentCardBinding extends AbstractPaymentCardBinding {

    /**
     * lyt_parent takes slot 1, cardview_payment slot 2 and image slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorviria.android.R.id.lyt_parent, 1);
        sViewsWithIds.put(com.lorviria.android.R.id.cardview_payment, 2);
        sViewsWithIds.put(com.lorviria.android.R.id.image, 3);
    }

    public PaymentCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 4 slots, the root plus the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PaymentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is CardView (slot 2), ImageView (slot 3), then MaterialRippleLayout (slot 1),
        // matching the superclass parameters rather than the slot numbers.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.balysv.materialripple.MaterialRippleLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Tagging root under R.id.dataBinding lets DataBindingUtil.getBinding return this object
        // for that view.
        root.setTag(R.id.dataBinding, this);
        // Lowers mDirtyFlags from its all-ones initial value to 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
        // Reading under the lock that the writers use makes a flag set on another thread visible
        // here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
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
