// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.violationreporter;

public class DiAdQualityViolationReporterLayer {
    public static Object b(Object p0) { return null; }
    public static void d(Object p0) {}
    public static Object f(Object p0) { return null; }
}
