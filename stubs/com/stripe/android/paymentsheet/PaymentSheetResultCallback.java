// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.paymentsheet;

public interface PaymentSheetResultCallback {
}
