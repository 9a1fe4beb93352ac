// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView {
    public void destroy() {}
    /**
     * Loads nothing in this stub, unlike the real web view.
     */
    public void loadData(Object p0, Object p1) {}
    public void setCallback(Callback callback) {}
    public static class Callback {
        public void onAdViolation(Object p0, Object p1) {}
        public void onError() {}
        public void onRenderProcessGone() {}
    }

}
