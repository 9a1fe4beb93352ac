/*
 * Gives form bindings three constructor shapes, each forwarding only dataBindingComponent, root
 * and localFieldCount to ViewDataBinding. The class declares no fields, so a subclass such as
 * ContainerBinding keeps the views it needs itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

public abstract class FormBaseBinding extends ViewDataBinding {



    public FormBaseBinding(Object dataBindingComponent, View root, int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }

    /**
     * Overloads differ in parameter types after localFieldCount, so the compiler chooses one by
     * the views a subclass passes.
     */
    public FormBaseBinding(Object dataBindingComponent, View root, int localFieldCount, TextView cardNumberError, TextView cardDeatilsInputError, TextView progressBar, TextView formError) {
        super(dataBindingComponent, root, localFieldCount);
    }

    public FormBaseBinding(Object dataBindingComponent, View root, int localFieldCount, CardInputWidget cardInputWidget, LinearLayout linearpayment, ProgressBar progressBar, RelativeLayout layoutpayment, Button buyButton) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
