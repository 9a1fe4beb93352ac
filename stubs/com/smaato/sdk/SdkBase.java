// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk;

public class SdkBase {
    public Object locationAware() { return null; }
    public Object ubCache() { return null; }
}
