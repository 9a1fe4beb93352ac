// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.payments;

public final class PaymentFlowResult {
    public static final class Unvalidated {
    }
}
