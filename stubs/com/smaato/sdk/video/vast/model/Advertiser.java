// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.model;

public class Advertiser {
    public static class Builder {
        public void setId(Object p0) {}
        public void setName(Object p0) {}
    }

}
