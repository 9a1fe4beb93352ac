// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.pyplcheckout.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

/** Part of the SDK's own checkout screens, which the stand-in never opens: these callbacks do nothing. */
public final class DialogMaker {
    public static void k(DialogMaker dialogMaker, View view) {
    }

    public static void l(DialogMaker dialogMaker, TextView text, ProgressBar progress, View view) {
    }

    public static void m(DialogMaker dialogMaker, RadioButton first, RadioButton second, RadioButton third, int index, View view) {
    }
}
