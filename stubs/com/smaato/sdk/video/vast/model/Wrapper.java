// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.vast.model;

public class Wrapper {
    public static class Builder {
        public Object setAdVerifications(Object p0) { return null; }
        public void setAllowMultipleAds(Object p0) {}
        public void setBlockedAdCategories(Object p0) {}
        public Object setCreatives(Object p0) { return null; }
        public void setFallbackOnNoAd(Object p0) {}
        public void setFollowAdditionalWrappers(Object p0) {}
        public void setVastAdTagUri(Object p0) {}
    }

}
