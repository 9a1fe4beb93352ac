// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android;

/** Receives the answer of a Stripe request. */
public interface ApiResultCallback<ResultType> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
