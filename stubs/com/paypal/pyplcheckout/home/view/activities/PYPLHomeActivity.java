// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.pyplcheckout.home.view.activities;

/** Part of the SDK's own checkout screens, which the stand-in never opens: these callbacks do nothing. */
public class PYPLHomeActivity extends androidx.appcompat.app.AppCompatActivity {
    public static void l(PYPLHomeActivity activity, Boolean loading) {
    }
}
