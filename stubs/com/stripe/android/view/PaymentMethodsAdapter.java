// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.view;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public final class PaymentMethodsAdapter {
    public static final class ViewHolder {
        public static final class PaymentMethodViewHolder {
        }
    }

    public static void b(PaymentMethodsAdapter adapter, android.view.View view) {
    }

    public static void c(PaymentMethodsAdapter adapter, android.view.View view) {
    }

    public static boolean d(PaymentMethodsAdapter adapter, ViewHolder.PaymentMethodViewHolder holder, android.view.View view, Object arguments) {
        return false;
    }

    public static void e(PaymentMethodsAdapter adapter, android.view.View view) {
    }

    public static void f(PaymentMethodsAdapter adapter, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, android.view.View view) {
    }
}
