// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.paymentsheet.flowcontroller;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public final class DefaultFlowController {
    public final void onPaymentOptionResult$paymentsheet_release(com.stripe.android.paymentsheet.PaymentOptionResult result) {
    }

    public final void onPaymentResult$paymentsheet_release(com.stripe.android.payments.paymentlauncher.PaymentResult result) {
    }
}
