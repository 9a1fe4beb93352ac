// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.checkout.approve;

import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.OrderActions;

/** The payer's approval of an order. */
public final class Approval {
    private final OrderActions orderActions;

    public Approval(Order order) {
        this.orderActions = new OrderActions(order);
    }

    public OrderActions getOrderActions() {
        return orderActions;
    }
}
