/*
 * Runs once PayPal capture finishes for a Payment activity. It records a subscription through the
 * activity's repository, using the plan id, the fixed value "1", the plan's name and duration, and
 * the method label "paypal". It then observes the result with a ChangeObserver built with the
 * value 6.
 */
package app.payment;

import com.lorviria.android.ui.payment.Payment;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;

import java.util.Objects;

import app.ui.listeners.ChangeObserver;

public final class PaymentCaptureListener implements OnCaptureComplete {
	public final Payment payment;

	@Override // com.paypal.checkout.order.OnCaptureComplete
	public final void onCaptureComplete(CaptureOrderResult captureOrderResult) {
		Payment activity = this.payment;
		int i = Payment.DEFAULT_STATE;
		Objects.requireNonNull(activity);
		Object[] objArr = {captureOrderResult};
		ts.a_2.a.e("CaptureOrderResult: %s", objArr);
		// String.valueOf turns a numeric plan id such as 3 into "3"; the activity is passed to
		// observe as the owner.
		activity.repository.setSubscription(
				String.valueOf(activity.plan.getId()),
				"1",
				activity.plan.getName(),
				activity.plan.getDuration(),
				"paypal")
				.observe(activity, new ChangeObserver(activity, 6));
	}

	public PaymentCaptureListener(Payment payment) {
		this.payment = payment;
	}
}
