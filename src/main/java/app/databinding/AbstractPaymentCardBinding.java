/*
 * Data binding base for a payment card layout; its constructor hands the component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPaymentCardBinding extends ViewDataBinding {
    /**
     * Holds 0 once the class is initialized.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractPaymentCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.cardview.widget.CardView cardviewPayment,
        android.widget.ImageView image,
        com.balysv.materialripple.MaterialRippleLayout lytParent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    
}
