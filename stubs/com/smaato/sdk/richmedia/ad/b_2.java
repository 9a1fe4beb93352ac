// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.ad;

public class b_2 {
    public java.util.List<Object> l;
    public static class a {
        public com.smaato.sdk.richmedia.ad.b_2 this$0;
    }

}
