// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.pyplcheckout.interfaces;

public interface SDKInterceptor {
    void intercept(Progression progression, SDKInterceptFinishListener listener);
}
