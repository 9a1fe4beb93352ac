// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.view;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class AddPaymentMethodActivity extends androidx.appcompat.app.AppCompatActivity {
    public static void l(AddPaymentMethodActivity activity, hl.o_2 result) {
    }

    public static void m(AddPaymentMethodActivity activity, Object args) {
    }
}
