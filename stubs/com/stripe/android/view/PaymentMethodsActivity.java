// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.view;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class PaymentMethodsActivity extends androidx.appcompat.app.AppCompatActivity {
    public static void l(Object launcher, AddPaymentMethodActivityStarter.Args args) {
    }

    public static void m(PaymentMethodsActivity activity, String message) {
    }

    public static void n(PaymentMethodsActivity activity, Object args) {
    }

    public static void o(PaymentMethodsActivity activity, Boolean loading) {
    }
}
