// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.ad;

public class LoadedWebViewCache {
    public void save(String key, a_2 entry) {}

    public static class a_2 {
        public a_2(Object p0, Object p1) {
        }
    }
}
