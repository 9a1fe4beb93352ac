// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.paymentsheet;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public final class AddPaymentMethodsAdapter {
    public static final class AddPaymentMethodViewHolder {
    }

    public static void b(AddPaymentMethodsAdapter adapter, AddPaymentMethodViewHolder holder, android.view.View view) {
    }
}
