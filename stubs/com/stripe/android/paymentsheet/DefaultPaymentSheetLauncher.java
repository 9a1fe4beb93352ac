// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.paymentsheet;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public final class DefaultPaymentSheetLauncher {
    public static void a(PaymentSheetResultCallback callback, PaymentSheetResult result) {
    }
}
