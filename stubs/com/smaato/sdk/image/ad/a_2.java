// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.image.ad;

public class a_2 {
    public java.util.concurrent.atomic.AtomicReference<Object> e;
    public com.smaato.sdk.core.log.Logger a;
    public java.lang.ref.WeakReference<com.smaato.sdk.image.ui.StaticImageAdContentView> f = new java.lang.ref.WeakReference<>(null);
    public java.lang.ref.WeakReference<com.smaato.sdk.core.ad.BannerAdPresenter.Listener> g = new java.lang.ref.WeakReference<>(null);
    public static class a {
        public com.smaato.sdk.image.ad.a_2 this$0;
    }

}
