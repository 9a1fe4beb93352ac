// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.checkout.order;

public interface OnCaptureComplete {
    void onCaptureComplete(CaptureOrderResult result);
}
