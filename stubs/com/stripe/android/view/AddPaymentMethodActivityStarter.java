// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.view;

public final class AddPaymentMethodActivityStarter {
    public static final class Args {
    }
}
