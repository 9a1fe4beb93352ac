// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
