// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.googlepaylauncher;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class StripeGooglePayActivity extends androidx.appcompat.app.AppCompatActivity {
    public static void l(StripeGooglePayActivity activity, org.json.JSONObject request, com.google.android.gms.tasks.Task task) {
    }

    public static void m(StripeGooglePayActivity activity, GooglePayLauncherResult result) {
    }

    public static void n(StripeGooglePayActivity activity, com.stripe.android.model.ShippingInformation shipping, hl.o_2 result) {
    }
}
