// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.ad;

public class b_2 {
    public java.util.concurrent.atomic.AtomicReference<Object> d;
    public Object j;
    public java.util.List<Object> l;
    public static class a {
        public com.smaato.sdk.richmedia.ad.b_2 this$0;
        public static void error(Object p0, Object p1) {}
    }

    public static class d_2 {
        public com.smaato.sdk.richmedia.ad.b_2 this$0;
    }

}
