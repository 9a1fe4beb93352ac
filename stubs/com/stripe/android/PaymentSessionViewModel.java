// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android;

public final class PaymentSessionViewModel {
    public static final class FetchCustomerResult {
    }

    public static final class NetworkState {
    }
}
