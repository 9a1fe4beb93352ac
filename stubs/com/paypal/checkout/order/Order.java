// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.checkout.order;

import com.paypal.checkout.createorder.OrderIntent;

import java.util.List;

public final class Order {
    public final OrderIntent intent;
    public final AppContext appContext;
    public final List<PurchaseUnit> purchaseUnits;
    public final Object payer;
    public String id;

    public Order(OrderIntent intent, AppContext appContext, List<PurchaseUnit> purchaseUnits, Object payer) {
        this.intent = intent;
        this.appContext = appContext;
        this.purchaseUnits = purchaseUnits;
        this.payer = payer;
    }
}
