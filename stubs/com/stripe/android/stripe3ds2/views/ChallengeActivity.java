// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.stripe3ds2.views;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class ChallengeActivity extends androidx.appcompat.app.AppCompatActivity {
    public static void l(ChallengeActivity activity, com.stripe.android.stripe3ds2.transaction.ChallengeAction action) {
    }

    public static void m(ChallengeActivity activity, Object handler, Boolean finished) {
    }

    public static void n(ChallengeActivity activity, Object result, com.stripe.android.stripe3ds2.transactions.ChallengeResponseData data) {
    }

    public static void o(ChallengeActivity activity, com.stripe.android.stripe3ds2.transaction.ChallengeResult result) {
    }
}
