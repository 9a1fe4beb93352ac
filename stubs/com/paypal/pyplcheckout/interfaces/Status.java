// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.pyplcheckout.interfaces;

public final class Status {
}
