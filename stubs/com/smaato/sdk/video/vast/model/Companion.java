// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.model;

public class Companion {
    public static class Builder {
        public void setAdSlotID(Object p0) {}
        public void setAltText(Object p0) {}
        public void setApiFramework(Object p0) {}
        public void setAssetHeight(Object p0) {}
        public void setAssetWidth(Object p0) {}
        public Object setCompanionClickThrough(Object p0) { return null; }
        public void setExpandedHeight(Object p0) {}
        public void setExpandedWidth(Object p0) {}
        public Object setHeight(Object p0) { return null; }
        public void setId(Object p0) {}
        public void setRenderingMode(Object p0) {}
        public void setTrackingEvents(Object p0) {}
        public void setWidth(Object p0) {}
    }

}
