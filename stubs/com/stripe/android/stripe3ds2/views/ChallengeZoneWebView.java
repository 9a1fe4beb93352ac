// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.stripe3ds2.views;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class ChallengeZoneWebView extends android.widget.FrameLayout {
    public ChallengeZoneWebView(android.content.Context context) {
        super(context);
    }

    public static void a(ChallengeZoneWebView view, String html) {
    }
}
