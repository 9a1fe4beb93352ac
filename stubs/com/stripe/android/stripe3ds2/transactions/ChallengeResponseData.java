// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.stripe3ds2.transactions;

public final class ChallengeResponseData {
}
