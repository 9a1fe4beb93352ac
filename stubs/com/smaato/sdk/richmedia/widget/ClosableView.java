// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.widget;

public class ClosableView {
    public static void a(Object p0, Object p1) {}
    /**
     * Returns null in this stub, unlike the real view, which returns its close button.
     */
    public android.view.View getCloseButton() { return null; }
    public static class OnCloseClickListener {
        public void onCloseClick() {}
    }

}
