// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidEnvironmentProperties {
    public static class Builder {
        public Builder(String packageName, com.smaato.sdk.core.api.ApiAdRequest adRequest) {}
        public MraidEnvironmentProperties build() { return new MraidEnvironmentProperties(); }
    }

}
