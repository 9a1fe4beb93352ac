// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.paymentsheet;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class PaymentOptionsActivity extends com.stripe.android.paymentsheet.ui.BaseSheetActivity {
    public static void u(com.stripe.android.paymentsheet.ui.PrimaryButton button, Boolean enabled) {
    }

    public static void v(PaymentOptionsActivity activity, PaymentOptionResult result) {
    }

    public static void w(PaymentOptionsActivity activity, PaymentOptionContract.Args args, com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel.Event event) {
    }

    public static void x(PaymentOptionsActivity activity, android.view.View view) {
    }
}
