// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.paymentsheet.viewmodels;

public final class BaseSheetViewModel {
    public static final class Event {
    }
}
