// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.stripe3ds2.views;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class InformationZoneView extends android.widget.FrameLayout {
    public InformationZoneView(android.content.Context context) {
        super(context);
    }

    public static void b(InformationZoneView view, android.view.View clicked) {
    }

    public static void c(InformationZoneView view, android.view.View clicked) {
    }
}
