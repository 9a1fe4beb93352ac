// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.checkout.order;

/** What the app can do with an approved order. */
public final class OrderActions {
    private final Order order;

    public OrderActions(Order order) {
        this.order = order;
    }

    public void capture(OnCaptureComplete onCaptureComplete) {
        // Reports COMPLETED at once without contacting PayPal, so no money moves.
        onCaptureComplete.onCaptureComplete(new CaptureOrderResult(order.id, "COMPLETED"));
    }
}
