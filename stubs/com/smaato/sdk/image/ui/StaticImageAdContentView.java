// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.image.ui;

public class StaticImageAdContentView {
    public static void a(Object p0, Object p1, Object p2) {}
    public static void b(Object p0, Object p1) {}
    public android.content.Context getContext() { return null; }
    public void showProgressIndicator(Object p0) {}
}
