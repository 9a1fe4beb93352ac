/*
 * Builds the PayPal order for the plan the activity holds. The order has one USD purchase unit,
 * whose amount comes from the plan's price and whose description comes from the plan's
 * description. The intent is CAPTURE and the user action is PAY_NOW. kind 0 reads the plan from a
 * Payment, and any other kind reads it from a PaymentPaypal. The order built here is the one that
 * ApproveListener later captures.
 */
package app.payment;

import androidx.appcompat.app.AppCompatActivity;

import com.lorviria.android.ui.payment.Payment;
import com.lorviria.android.ui.payment.PaymentPaypal;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;
import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.OrderIntent;
import com.paypal.checkout.createorder.UserAction;
import com.paypal.checkout.order.Amount;
import com.paypal.checkout.order.AppContext;
import com.paypal.checkout.order.Order;
import com.paypal.checkout.order.PurchaseUnit;

import java.util.ArrayList;
import java.util.Objects;

public final class OrderCreator implements CreateOrder {
	/**
	 * Selects which activity type target is cast to; a mismatch throws ClassCastException.
	 */
	public final int kind;
	public final Object target;

	public OrderCreator(AppCompatActivity obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override // com.paypal.checkout.createorder.CreateOrder
	public final void create(CreateOrderActions createOrderActions) {
		switch (this.kind) {
			case 0:
				Payment payment = (Payment) this.target;
				int i = Payment.DEFAULT_STATE;
				Objects.requireNonNull(payment);
				// Exactly one purchase unit is sent, so the plan's whole price is charged as a
				// single line.
				ArrayList<PurchaseUnit> purchaseUnits = new ArrayList<>();
				purchaseUnits.add(
						new PurchaseUnit.Builder()
								.amount(
										new Amount.Builder()
												.currencyCode(CurrencyCode.USD)
												.value(payment.plan.getPrice())
												.build())
								.description(payment.plan.getDescription())
								.build());
				// CAPTURE together with PAY_NOW asks for the payment to be completed in the PayPal
				// flow, with the funds captured after approval rather than only authorized.
				createOrderActions.create(
						new Order(
								OrderIntent.CAPTURE,
								new AppContext.Builder().userAction(UserAction.PAY_NOW).build(),
								purchaseUnits,
								null),
						(CreateOrderActions.OnOrderCreated) null);
				return;
			// Any kind other than 0, not just 1, takes this branch.
			default:
				PaymentPaypal paymentPaypal = (PaymentPaypal) this.target;
				int i2 = PaymentPaypal.DEFAULT_STATE;
				Objects.requireNonNull(paymentPaypal);
				ArrayList<PurchaseUnit> purchaseUnits2 = new ArrayList<>();
				purchaseUnits2.add(
						new PurchaseUnit.Builder()
								.amount(
										new Amount.Builder()
												.currencyCode(CurrencyCode.USD)
												.value(paymentPaypal.plan.getPrice())
												.build())
								.description(paymentPaypal.plan.getDescription())
								.build());
				createOrderActions.create(
						new Order(
								OrderIntent.CAPTURE,
								new AppContext.Builder().userAction(UserAction.PAY_NOW).build(),
								purchaseUnits2,
								null),
						(CreateOrderActions.OnOrderCreated) null);
				return;
		}
	}
}
