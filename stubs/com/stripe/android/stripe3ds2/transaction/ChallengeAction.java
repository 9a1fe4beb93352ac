// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.stripe3ds2.transaction;

public final class ChallengeAction {
}
