// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.model;

public final class Address {
}
