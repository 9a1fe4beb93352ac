/*
 * Receives the Stripe result for creating a payment method from a PaymentStripe activity. On
 * success it passes the new method id to onPaymentMethodCreated and shows no toast, unlike
 * PaymentMethodCallback. On failure it shows the error message in a toast.
 */
package app.payment;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lorviria.android.ui.payment.PaymentStripe;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.PaymentMethod;

public class StripeCallback implements ApiResultCallback<PaymentMethod> {
	public final PaymentStripe activity;

	public StripeCallback(@NonNull PaymentStripe activity) {
		this.activity = activity;
	}

	@Override // com.stripe.android.ApiResultCallback
	public void onError(@NonNull Exception e) {
		Toast.makeText(activity, "Error : " + e.getMessage(), Toast.LENGTH_SHORT).show();
	}

	@SuppressLint({"SimpleDateFormat"})
	@Override // com.stripe.android.ApiResultCallback
	public void onSuccess(@NonNull PaymentMethod paymentMethod) {
		activity.onPaymentMethodCreated(paymentMethod.id);
	}
}
