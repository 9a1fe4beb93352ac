// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.view;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public final class AddPaymentMethodListAdapter {
    public static void b(AddPaymentMethodListAdapter adapter, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, android.view.View view) {
    }
}
