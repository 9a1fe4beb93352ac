// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
    public static class Builder {
        public Builder setSomaApiContext(Object p0) { return this; }
        public Builder setWidth(Object p0) { return this; }
        public Builder setHeight(Object p0) { return this; }
        public Builder setContent(Object p0) { return this; }
        public Builder setClickTrackingUrls(Object p0) { return this; }
        public Builder setImpressionTrackingUrls(Object p0) { return this; }
        public Builder setExtensions(Object p0) { return this; }
        public Builder setWebViewKey(String p0) { return this; }
        public RichMediaAdObject build() { return new RichMediaAdObject(); }
    }
}
