// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.pyplcheckout.model;

import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;

/** Part of the SDK's own checkout screens, which the stand-in never opens: these callbacks do nothing. */
public final class DebugConfigManager {
    public static void b(Progression progression, SDKInterceptFinishListener listener) {
    }

    public static void c(Progression progression, SDKInterceptFinishListener listener) {
    }

    public static void d(Progression progression, SDKInterceptFinishListener listener) {
    }
}
