/*
 * Concrete binding for a payment form, built on FormBaseBinding. It maps a card input widget, a
 * form container, a loader, a RelativeLayout and a submit button into that base type by slot, then
 * tags the root. No data is bound, so the dirty flag is only set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorviria.android.R;

public class PaymentFormBindingImpl extends FormBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the ConstraintLayout root and the five ids take 1 to 5, so six slots in all.
        sViewsWithIds.put(R.id.form_container, 1);
        sViewsWithIds.put(R.id.stripe_top, 2);
        sViewsWithIds.put(R.id.cardInputWidget, 3);
        sViewsWithIds.put(R.id.sumbit_subscribe, 4);
        sViewsWithIds.put(R.id.loader, 5);
    }

    public PaymentFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PaymentFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order 3, 1, 5, 2, 4 to fit the FormBaseBinding constructor's parameters.
        super(bindingComponent, root, 0
            , (com.stripe.android.view.CardInputWidget) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first pass, which has no views to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
