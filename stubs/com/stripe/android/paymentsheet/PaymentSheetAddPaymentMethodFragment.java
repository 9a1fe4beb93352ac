// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.paymentsheet;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public class PaymentSheetAddPaymentMethodFragment extends BaseAddPaymentMethodFragment {
    public static void n(PaymentSheetAddPaymentMethodFragment fragment, com.stripe.android.paymentsheet.ui.GooglePayButton button, com.stripe.android.paymentsheet.model.PaymentSheetViewState state) {
    }

    public static void o(PaymentSheetAddPaymentMethodFragment fragment, com.stripe.android.paymentsheet.model.PaymentSelection selection) {
    }

    public static void p(PaymentSheetAddPaymentMethodFragment fragment, android.view.View view) {
    }

    public static void q(com.stripe.android.paymentsheet.ui.GooglePayButton button, Boolean enabled) {
    }
}
