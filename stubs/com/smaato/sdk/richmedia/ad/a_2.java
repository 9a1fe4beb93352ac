// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.ad;

public class a_2 implements com.smaato.sdk.core.ad.BannerAdPresenter {
    public com.smaato.sdk.core.log.Logger a;
    public java.util.concurrent.atomic.AtomicReference<Object> d;
    public java.lang.ref.WeakReference<Object> h = new java.lang.ref.WeakReference<>(null);
    public java.lang.ref.WeakReference<Object> i = new java.lang.ref.WeakReference<>(null);
    public static class c_2 {
        public com.smaato.sdk.richmedia.ad.a_2 this$0;
    }

}
