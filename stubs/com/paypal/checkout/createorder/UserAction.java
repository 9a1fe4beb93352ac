// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.checkout.createorder;

public enum UserAction {
    /**
     * Only PAY_NOW here; the SDK also has CONTINUE.
     */
    PAY_NOW
}
