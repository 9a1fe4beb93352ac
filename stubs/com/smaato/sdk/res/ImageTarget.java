// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.res;

public class ImageTarget {
    public void onFailure(Object p0, Object p1) {}
    public void onSuccess(Object p0, Object p1) {}
}
