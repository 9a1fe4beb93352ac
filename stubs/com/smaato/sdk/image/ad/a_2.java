// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.image.ad;

public class a_2 {
    public java.util.concurrent.atomic.AtomicReference<Object> e;
    public Object f;
    public Object g;
    public static class a {
        public com.smaato.sdk.image.ad.a_2 this$0;
        public static void error(Object p0, Object p1) {}
    }

}
