/*
 * Concrete binding for a payment-success layout, extending AbstractEditUrlBinding. It maps a close
 * image, a movie image, a title and a FrameLayout root by slot, tags the root and binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorviria.android.R;

public class PaymentSuccessBindingImpl extends AbstractEditUrlBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The FrameLayout root in slot 0 plus three ids gives four slots.
        sViewsWithIds.put(R.id.movie_image, 1);
        sViewsWithIds.put(R.id.movietitle, 2);
        sViewsWithIds.put(R.id.close_payment_success, 3);
    }

    public PaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order 3, 1, 2, 0 follows the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the plain tag on the root through the constructor parameter, and the next line
        // stores this binding under the dataBinding key.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
