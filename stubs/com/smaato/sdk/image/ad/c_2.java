// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.image.ad;

public class c_2 {
    public java.util.concurrent.atomic.AtomicReference f = new java.util.concurrent.atomic.AtomicReference();
    public java.util.concurrent.atomic.AtomicReference g = new java.util.concurrent.atomic.AtomicReference();
    public Object h;
    public static class a {
        public com.smaato.sdk.image.ad.c_2 this$0;
    }

}
