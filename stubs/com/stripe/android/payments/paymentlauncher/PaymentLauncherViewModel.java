// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.payments.paymentlauncher;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public final class PaymentLauncherViewModel {
    public final void onPaymentFlowResult$payments_core_release(com.stripe.android.payments.PaymentFlowResult.Unvalidated result) {
    }
}
