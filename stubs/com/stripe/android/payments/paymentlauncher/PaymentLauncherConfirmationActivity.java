// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.payments.paymentlauncher;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class PaymentLauncherConfirmationActivity extends androidx.appcompat.app.AppCompatActivity {
    public static void l(PaymentLauncherConfirmationActivity activity, PaymentResult result) {
    }
}
