// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.inject;

public class Providers {
    public static Object a() { return null; }
    public static Provider nullSafe(Object provider) { return provider instanceof Provider ? (Provider) provider : null; }
}
