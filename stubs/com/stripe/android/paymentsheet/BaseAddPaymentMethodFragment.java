// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.paymentsheet;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class BaseAddPaymentMethodFragment extends androidx.fragment.app.Fragment {
    public static void k(AddPaymentMethodsAdapter adapter, BaseAddPaymentMethodFragment$setupRecyclerView$layoutManager$1 layoutManager, Boolean processing) {
    }

    public static void l(BaseAddPaymentMethodFragment fragment, Boolean processing) {
    }
}
