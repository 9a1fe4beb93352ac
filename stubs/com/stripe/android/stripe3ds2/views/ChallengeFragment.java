// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.stripe3ds2.views;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class ChallengeFragment extends androidx.fragment.app.Fragment {
    public static void k(ChallengeFragment fragment, com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult result) {
    }

    public static void l(ChallengeFragment fragment, android.view.View view) {
    }

    public static void m(ChallengeFragment fragment, String text) {
    }

    public static void n(ChallengeFragment fragment, hl.x_2 data) {
    }

    public static void o(android.widget.ImageView view, android.graphics.Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void p(ChallengeFragment fragment, android.view.View view) {
    }

    public static void q(ChallengeFragment fragment, android.view.View view) {
    }
}
