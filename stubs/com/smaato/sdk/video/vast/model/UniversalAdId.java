// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.model;

public class UniversalAdId {
    public static class Builder {
        public void setIdRegistry(Object p0) {}
        public Object setValue(Object p0) { return null; }
    }

}
