// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.view;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class AddPaymentMethodFpxView extends android.widget.FrameLayout {
    public AddPaymentMethodFpxView(android.content.Context context) {
        super(context);
    }

    public static void a(AddPaymentMethodFpxView view, com.stripe.android.model.BankStatuses statuses) {
    }
}
