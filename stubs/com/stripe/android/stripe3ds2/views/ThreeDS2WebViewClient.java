// Stand-in for the Stripe Android SDK: answers unpaid.
package com.stripe.android.stripe3ds2.views;

/**
 * Unlike the SDK's class, this one is not a WebViewClient.
 */
public final class ThreeDS2WebViewClient {
    public interface OnHtmlSubmitListener {
        void onHtmlSubmit(String html);
    }
}
