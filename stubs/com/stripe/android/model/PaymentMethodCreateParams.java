// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.model;

/** The card details that a payment method is created from. */
public final class PaymentMethodCreateParams {
    public final String cardNumber;

    public PaymentMethodCreateParams(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
