// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.video.ad;

public class b_2 {
    public static void a(Object p0, Object p1, Object p2, Object p3) {}
    public void buildAdPresenter(Object p0, Object p1, Object p2, Object p3) {}
    public static class b_3 {
        public Object a;
        public Object c;
        public com.smaato.sdk.video.ad.b_2 this$0;
    }

}
