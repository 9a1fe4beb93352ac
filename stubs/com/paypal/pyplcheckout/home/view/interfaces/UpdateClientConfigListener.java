// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.pyplcheckout.home.view.interfaces;

public interface UpdateClientConfigListener {
    void onUpdateClientConfig();
}
