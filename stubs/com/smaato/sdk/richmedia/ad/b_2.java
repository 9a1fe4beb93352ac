// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.richmedia.ad;

public class b_2 {
    public java.util.concurrent.atomic.AtomicReference<Object> d;
    public com.smaato.sdk.core.log.Logger a;
    public java.lang.ref.WeakReference<com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener> j = new java.lang.ref.WeakReference<>(null);
    public java.lang.ref.WeakReference<com.smaato.sdk.richmedia.widget.RichMediaAdContentView> l = new java.lang.ref.WeakReference<>(null);
    public static class a {
        public com.smaato.sdk.richmedia.ad.b_2 this$0;
    }

    public static class d_2 {
        public com.smaato.sdk.richmedia.ad.b_2 this$0;
    }

}
