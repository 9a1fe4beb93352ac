// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.pyplcheckout.home.viewmodel;

import com.paypal.pyplcheckout.events.Events;
import com.paypal.pyplcheckout.interfaces.Status;

/** Part of the SDK's own checkout screens, which the stand-in never opens: these callbacks do nothing. */
public final class MainPaysheetViewModel {
    public static void G(MainPaysheetViewModel viewModel) {
    }

    public static void x(Events events, Status status) {
    }
}
