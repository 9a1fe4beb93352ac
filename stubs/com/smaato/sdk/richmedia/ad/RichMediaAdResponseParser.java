// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.ad;

public class RichMediaAdResponseParser {
    public Object parseResponse(Object p0) { return null; }
    public static class a_2 extends RuntimeException {
    }

}
