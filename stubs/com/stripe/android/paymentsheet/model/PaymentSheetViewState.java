// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.paymentsheet.model;

public final class PaymentSheetViewState {
}
