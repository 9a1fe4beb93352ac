/*
 * Connects PaymentPaypal to its layout: the constructor finds the PayPal button and loader by id
 * in the source view and stores them on the activity, failing if either is absent or of the wrong
 * type, and unbind nulls them again.
 */
package com.lorviria.android.ui.payment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorviria.android.R;
import com.paypal.checkout.paymentbutton.PaymentButton;

public class PaymentPaypal_ViewBinding implements Unbinder {
    public PaymentPaypal target;

    public PaymentPaypal_ViewBinding(PaymentPaypal target, View source) {
        this.target = target;

        target.payPalButton = Utils.castView(Utils.findRequiredView(source, R.id.paypal_method, "field 'payPalButton'"), R.id.paypal_method, "field 'payPalButton'", PaymentButton.class);
        target.loader = Utils.castView(Utils.findRequiredView(source, R.id.loader, "field 'loader'"), R.id.loader, "field 'loader'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PaymentPaypal target = this.target;
        // A second unbind fails here, because the first one cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.payPalButton = null;
        target.loader = null;
    }
}
