// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.model;

public class Linear {
    public static class Builder {
        public Object setSkipOffset(Object p0) { return null; }
    }

}
