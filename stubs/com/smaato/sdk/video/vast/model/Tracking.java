// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.model;

public class Tracking {
    public static class Builder {
        public void setOffset(Object p0) {}
        public void setUrl(Object p0) {}
        public Object setVastEvent(Object p0) { return null; }
    }

}
