// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.model;

public class StaticResource {
    public static class Builder {
        public void setCreativeType(Object p0) {}
        public void setUri(Object p0) {}
    }

    public static class CreativeType {
    }

}
