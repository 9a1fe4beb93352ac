// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdObject {
    public com.smaato.sdk.richmedia.ad.RichMediaAdObject setClickTrackingUrls(Object p0) { return null; }
    public com.smaato.sdk.richmedia.ad.RichMediaAdObject setContent(Object p0) { return null; }
    public Object setExtensions(Object p0) { return null; }
    public com.smaato.sdk.richmedia.ad.RichMediaAdObject setImpressionTrackingUrls(Object p0) { return null; }
    public static class Builder {
        public com.smaato.sdk.richmedia.ad.RichMediaAdObject setHeight(Object p0) { return null; }
        public com.smaato.sdk.richmedia.ad.RichMediaAdObject.Builder setSomaApiContext(Object p0) { return null; }
        public com.smaato.sdk.richmedia.ad.RichMediaAdObject.Builder setWidth(Object p0) { return null; }
    }

}
