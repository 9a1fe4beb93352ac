// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.googlepaylauncher;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class GooglePayLauncherActivity extends androidx.appcompat.app.AppCompatActivity {
    public static void l(GooglePayLauncherActivity activity, GooglePayLauncher.Result result) {
    }
}
