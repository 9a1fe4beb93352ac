// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.paymentsheet;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class BasePaymentMethodsListFragment extends androidx.fragment.app.Fragment {
    public static void k(BasePaymentMethodsListFragment fragment, BasePaymentMethodsListFragment$setupRecyclerView$layoutManager$1 layoutManager, Boolean processing) {
    }

    public static void l(BasePaymentMethodsListFragment fragment, android.view.View view) {
    }
}
