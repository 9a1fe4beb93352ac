// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.core.framework;

public class SomaApiContext {
    public Object getApiAdRequest() { return null; }
    public com.smaato.sdk.core.framework.SomaApiContext getApiAdResponse() { return null; }
    public String getSessionId() { return null; }
}
