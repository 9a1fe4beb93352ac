// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.model;

public class Creative {
    public static class Builder {
        public Object setAdId(Object p0) { return null; }
        public Object setApiFramework(Object p0) { return null; }
        public Object setId(Object p0) { return null; }
        public Object setSequence(Object p0) { return null; }
    }

}
