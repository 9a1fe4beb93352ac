// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.widget.element;

public class VastElementPresenterImpl {
    public void a(Object p0, Object p1) {}
    public static Object d(Object p0, Object p1) { return null; }
    public static Object e(Object p0, Object p1) { return null; }
    public void onError(Object p0) {}
}
