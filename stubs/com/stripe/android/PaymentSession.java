// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android;

/** The SDK's own observers of a payment session; the app never opens one, so they do nothing. */
public final class PaymentSession {
    public static void a(PaymentSession session, PaymentSessionData data) {
    }

    public static void b(PaymentSession session, PaymentSessionViewModel.FetchCustomerResult result) {
    }

    public static void c(PaymentSession session, PaymentSessionViewModel.NetworkState state) {
    }
}
