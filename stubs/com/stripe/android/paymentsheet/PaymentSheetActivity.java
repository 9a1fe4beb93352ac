// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.paymentsheet;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class PaymentSheetActivity extends com.stripe.android.paymentsheet.ui.BaseSheetActivity {
    public static void A(PaymentSheetActivity activity, PaymentSheetResult result) {
    }

    public static void B(PaymentSheetActivity activity, android.view.View view) {
    }

    public static void C(PaymentSheetActivity activity, Boolean enabled) {
    }

    public static void t(PaymentSheetActivity activity, Boolean processing) {
    }

    public static void u(tl.l_2 activity, com.stripe.android.paymentsheet.model.PaymentSheetViewState state) {
    }

    public static void w(PaymentSheetActivity activity, com.stripe.android.paymentsheet.model.PaymentSelection selection) {
    }

    public static void y(PaymentSheetActivity activity, android.view.View view) {
    }

    public static void z(tl.l_2 activity, com.stripe.android.paymentsheet.model.PaymentSheetViewState state) {
    }
}
