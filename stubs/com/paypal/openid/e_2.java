// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.openid;

import java.util.Map;

/** How a client authenticates to the token endpoint: the request headers and parameters. */
public interface e_2 {
    Map a(String clientId);

    Map c(String clientId);
}
