// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.widget;

public class RichMediaAdContentView {
    public void destroy() {}
    public static Object g(Object p0, Object p1) { return null; }
    /**
     * Returns null in this stub, while the real view returns the Android Context it was created
     * with.
     */
    public android.content.Context getContext() { return null; }
    public static Object h(Object p0, Object p1) { return null; }
    public static void i(Object p0, Object p1) {}
    public void showProgressIndicator(Object p0) {}
}
