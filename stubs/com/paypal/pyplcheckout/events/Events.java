// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.pyplcheckout.events;

public final class Events {
}
