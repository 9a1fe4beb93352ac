// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.model;

public class MediaFile {
    public static class Builder {
        public void setApiFramework(Object p0) {}
        public Object setBitrate(Object p0) { return null; }
        public void setCodec(Object p0) {}
        public void setDelivery(Object p0) {}
        public void setFileSize(Object p0) {}
        public void setHeight(Object p0) {}
        public void setId(Object p0) {}
        public Object setMaintainAspectRatio(Object p0) { return null; }
        public Object setMaxBitrate(Object p0) { return null; }
        public void setMediaType(Object p0) {}
        public Object setMinBitrate(Object p0) { return null; }
        public Object setScalable(Object p0) { return null; }
        public void setType(Object p0) {}
        public void setUrl(Object p0) {}
        public void setWidth(Object p0) {}
    }

}
