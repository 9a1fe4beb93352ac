// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.view;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public final class ShippingMethodAdapter {
    public static final class ShippingMethodViewHolder {
    }

    public static void b(ShippingMethodAdapter adapter, ShippingMethodViewHolder holder, android.view.View view) {
    }
}
