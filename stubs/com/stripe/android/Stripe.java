// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.UUID;

/**
 * The Stripe client. Creating a payment method fails on the main thread after the call returns,
 * as a declined card would, unless a test has called {@link #setApproves(boolean)}.
 */
public class Stripe {
    private static boolean approves;

    public final Context context;
    public final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.context = context;
        this.publishableKey = publishableKey;
    }

    /** For tests only: makes the next requests succeed (true) or fail (false, the default). */
    public static void setApproves(boolean approve) {
        approves = approve;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        final boolean approve = approves;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (approve) {
                callback.onSuccess(new PaymentMethod("pm_" + UUID.randomUUID().toString().replace("-", "")));
            } else {
                callback.onError(new Exception("Your card was declined."));
            }
        });
    }
}
