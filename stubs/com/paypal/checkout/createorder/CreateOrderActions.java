// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.checkout.createorder;

import com.paypal.checkout.order.Order;

/** Handed to {@link CreateOrder}: the app passes the order it wants paid. */
public final class CreateOrderActions {
    public interface OnOrderCreated {
        void onCreated(String orderId);
    }

    public Order order;

    public void create(Order order, OnOrderCreated onOrderCreated) {
        this.order = order;
        // A random UUID made on the device, whereas PayPal's servers assign real order ids.
        order.id = java.util.UUID.randomUUID().toString();
        if (onOrderCreated != null) {
            onOrderCreated.onCreated(order.id);
        }
    }
}
