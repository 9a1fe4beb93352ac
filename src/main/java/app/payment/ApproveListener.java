/*
 * PayPal calls this when the buyer approves checkout; the listener captures the order and passes
 * the capture result to a listener that matches the activity. kind 0 means the target is a
 * Payment, and any other value means a PaymentPaypal.
 */
package app.payment;

import androidx.appcompat.app.AppCompatActivity;

import com.lorviria.android.ui.payment.Payment;
import com.lorviria.android.ui.payment.PaymentPaypal;
import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.OnApprove;

import java.util.Objects;

public final class ApproveListener implements OnApprove {
	/**
	 * Must agree with the activity passed in; otherwise the cast in onApprove throws
	 * ClassCastException.
	 */
	public final int kind;
	public final Object target;

	public ApproveListener(AppCompatActivity obj, int i) {
		this.kind = i;
		this.target = obj;
	}

	@Override // com.paypal.checkout.approve.OnApprove
	public final void onApprove(Approval approval) {
		switch (this.kind) {
			case 0:
				Payment payment = (Payment) this.target;
				int i = Payment.DEFAULT_STATE;
				// A null target throws here before capture starts, so no order is captured for it.
				Objects.requireNonNull(payment);
				approval.getOrderActions().capture(new PaymentCaptureListener(payment));
				return;
			default:
				PaymentPaypal paymentPaypal = (PaymentPaypal) this.target;
				int i2 = PaymentPaypal.DEFAULT_STATE;
				Objects.requireNonNull(paymentPaypal);
				approval.getOrderActions().capture(new PaypalCaptureListener(paymentPaypal));
				return;
		}
	}
}
