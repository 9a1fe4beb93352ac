// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.paymentsheet.ui;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class BaseSheetActivity extends androidx.appcompat.app.AppCompatActivity {
    public static void l(BaseSheetActivity activity, Boolean processing) {
    }

    public static void n(BaseSheetActivity activity, Boolean processing) {
    }

    public static void o(BaseSheetActivity activity, android.view.View view) {
    }

    public static void r(BaseSheetActivity activity, Boolean processing) {
    }

    public static void s(BaseSheetActivity activity, android.view.View view) {
    }
}
