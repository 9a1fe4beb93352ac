// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.view;

/** Part of the SDK's own screens, which the app never opens: these callbacks do nothing. */
public final class DeletePaymentMethodDialogFactory {
    public static void b(DeletePaymentMethodDialogFactory factory, com.stripe.android.model.PaymentMethod method, android.content.DialogInterface dialog, int which) {
    }

    public static void c(DeletePaymentMethodDialogFactory factory, com.stripe.android.model.PaymentMethod method, android.content.DialogInterface dialog, int which) {
    }
}
