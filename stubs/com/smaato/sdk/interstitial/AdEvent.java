// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.interstitial;

public class AdEvent {
    public enum Type { CLICK, CLOSE, ERROR, IMPRESS, OPEN, TTL_EXPIRED }

    public AdEvent(Type type) {}

    public AdEvent(Type type, Object content) {}
}
