// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.checkout.order;

/** The outcome of capturing an approved order. */
public final class CaptureOrderResult {
    public final String orderId;
    public final String status;

    public CaptureOrderResult(String orderId, String status) {
        this.orderId = orderId;
        this.status = status;
    }

    @Override
    public String toString() {
        return "CaptureOrderResult(orderId=" + orderId + ", status=" + status + ")";
    }
}
