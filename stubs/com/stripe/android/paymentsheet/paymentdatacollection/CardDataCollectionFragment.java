// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.paymentsheet.paymentdatacollection;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class CardDataCollectionFragment extends androidx.fragment.app.Fragment {
    public static void l(CardDataCollectionFragment fragment, Boolean enabled) {
    }

    public static void m(CardDataCollectionFragment fragment, com.stripe.android.model.Address address) {
    }
}
