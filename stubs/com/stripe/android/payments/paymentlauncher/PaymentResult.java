// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.payments.paymentlauncher;

public final class PaymentResult {
}
