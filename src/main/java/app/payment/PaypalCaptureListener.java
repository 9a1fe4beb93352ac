/*
 * Runs once PayPal capture finishes for a PaymentPaypal activity. It records the subscription with
 * the same arguments as the Payment path, including the fixed "1" and the label "paypal". It
 * reaches the repository through the activity's view model and observes the result with a
 * ResultObserver built with the value 4.
 */
package app.payment;

import com.lorviria.android.ui.payment.PaymentPaypal;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;

import java.util.Objects;

import app.browse.ResultObserver;

public final class PaypalCaptureListener implements OnCaptureComplete {
	public final PaymentPaypal paypalPayment;

	@Override // com.paypal.checkout.order.OnCaptureComplete
	public final void onCaptureComplete(CaptureOrderResult captureOrderResult) {
		PaymentPaypal activity = this.paypalPayment;
		int i = PaymentPaypal.DEFAULT_STATE;
		Objects.requireNonNull(activity);
		Object[] args = {captureOrderResult};
		ts.a_2.a.e("CaptureOrderResult: %s", args);
		// The numeric plan id is turned into a String before the repository call.
		activity.viewModel.repository.setSubscription(
				String.valueOf(activity.plan.getId()),
				"1",
				activity.plan.getName(),
				activity.plan.getDuration(),
				"paypal")
				.observe(activity, new ResultObserver(activity, 4));
	}

	public PaypalCaptureListener(PaymentPaypal paypalPayment) {
		this.paypalPayment = paypalPayment;
	}
}
