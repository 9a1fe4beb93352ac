// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.paymentsheet.ui;

public class GooglePayButton extends android.widget.FrameLayout {
    public GooglePayButton(android.content.Context context) {
        super(context);
    }
}
