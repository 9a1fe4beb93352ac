// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.mraid.presenter;

public class OrientationManager {
    public Integer originalOrientation;
    public static void setOrientation(Object p0, Object p1) {}
}
