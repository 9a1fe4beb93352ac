// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.googlepaylauncher;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class GooglePayPaymentMethodLauncherActivity extends androidx.appcompat.app.AppCompatActivity {
    public static void l(GooglePayPaymentMethodLauncherActivity activity, GooglePayPaymentMethodLauncher.Result result) {
    }
}
