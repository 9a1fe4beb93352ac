// Stand-in for the PayPal Checkout SDK: answers unpaid.
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;

/**
 * The PayPal button. A click creates the order through the app's {@link CreateOrder}; the payer
 * then leaves the checkout without approving, so {@link OnApprove} is not called, unless a test
 * has called {@link #setApproves(boolean)}.
 */
public class PaymentButton extends Button {
    private static boolean approves;

    public PaymentButton(Context context) {
        this(context, null);
    }

    public PaymentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("PayPal");
        }
    }

    /** For tests only: makes the payer approve (true) or leave (false, the default). */
    public static void setApproves(boolean approve) {
        approves = approve;
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove) {
        setOnClickListener(v -> {
            CreateOrderActions actions = new CreateOrderActions();
            createOrder.create(actions);
            // No checkout screen opens, and unless a test has set approves, onApprove never runs,
            // whereas the real button lets the payer approve in PayPal.
            if (approves && actions.order != null) {
                new Handler(Looper.getMainLooper()).post(() -> onApprove.onApprove(new Approval(actions.order)));
            }
        });
    }
}
