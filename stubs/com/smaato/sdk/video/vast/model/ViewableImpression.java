// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.model;

public class ViewableImpression {
    public static class Builder {
        public Object setId(Object p0) { return null; }
    }

}
