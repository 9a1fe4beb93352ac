// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.paymentsheet.ui;

public class PrimaryButton extends android.widget.FrameLayout {
    public PrimaryButton(android.content.Context context) {
        super(context);
    }
}
