// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.model;

public class Icon {
    public static class Builder {
        public void setApiFramework(Object p0) {}
        public Object setDuration(Object p0) { return null; }
        public Object setHeight(Object p0) { return null; }
        public void setOffset(Object p0) {}
        public Object setProgram(Object p0) { return null; }
        public void setPxRatio(Object p0) {}
        public Object setWidth(Object p0) { return null; }
        public Object setXPosition(Object p0) { return null; }
        public Object setYPosition(Object p0) { return null; }
    }

}
