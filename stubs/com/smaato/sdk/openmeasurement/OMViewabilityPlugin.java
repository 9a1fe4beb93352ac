// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.openmeasurement;

public class OMViewabilityPlugin {
    public static Object b(Object p0) { return null; }
    public static Object e(Object p0) { return null; }
    public static Object f(Object p0) { return null; }
    public static Object i(Object p0, Object p1) { return null; }
}
