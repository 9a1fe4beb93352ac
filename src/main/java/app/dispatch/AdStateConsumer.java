/*
 * Bundles a second set of one-argument callbacks into one Consumer that keeps a target and an
 * integer kind. Each call to accept casts both values for that kind and runs a single action.
 * Several kinds pass the pair on to a static helper. Others call a listener, store a value or set
 * a VAST builder field. Two kinds contain their own logic: kind 15 restores a screen orientation
 * that was saved earlier, and kind 24 reports a destroyed surface.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.analytics.DiAnalyticsLayer;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityPlugin;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.OrientationManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.widget.VastSurfaceHolder;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AdStateConsumer implements Consumer {
    // Selects which action accept() performs with target and the argument.
    public final int kind;
    /**
     * Object the action for kind works on; it is cast only inside accept, so a type that does not
     * suit the kind shows up as a ClassCastException at call time.
     */
    public final Object target;
    public AdStateConsumer(Object target, int kind) { this.target = target; this.kind = kind; }

    /**
     * Dispatches on kind, and every branch returns after one action, so kinds never share work by
     * falling through.
     */
    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0: BannerCsmAdPresenterImpl.j((BannerCsmAdPresenterImpl) target, (AdPresenter.Listener) arg); return;
            case 1: BannerView.h((BannerView) target, (BannerView.EventListener) arg); return;
            case 2: BannerViewLoader.n((BannerViewLoader) target, (AdPresenter) arg); return;
            case 3: DiAnalyticsLayer.b((DiRegistry) target, (ViewabilityPlugin) arg); return;
            case 4: ProcessLifecycleOwner.c((ProcessLifecycleOwner) target, (Handler) arg); return;
            // Puts the connection into the shared reference so that code holding the same
            // AtomicReference can read it after this callback runs.
            case 5: ((AtomicReference) target).set((HttpURLConnection) arg); return;
            case 6: InterstitialCsmAdPresenterImpl.a((InterstitialCsmAdPresenterImpl) target, (InterstitialCsmAdPresenter.Listener) arg); return;
            case 7: { InterstitialCsmAdPresenterImpl.a x = (InterstitialCsmAdPresenterImpl.a) target; ((InterstitialCsmAdPresenter.Listener) arg).onAdClosed(x.this$0); return; }
            case 8: OMVideoViewabilityTracker.c((VideoViewabilityTracker.VideoProps) target, (VideoEvents) arg); return;
            case 9: OMViewabilityPlugin.i((OMViewabilityPlugin) target, (DiRegistry) arg); return;
            case 10: OMWebViewViewabilityTracker.c((View) target, (AdSession) arg); return;
            case 11: RewardedCsmAdPresenterImpl.b((RewardedCsmAdPresenterImpl) target, (RewardedCsmAdPresenter.Listener) arg); return;
            // Calls onAdLoaded on the listener with the object in this$0 of the captured target.
            case 12: { RewardedCsmAdPresenterImpl.a x = (RewardedCsmAdPresenterImpl.a) target; ((CsmAdPresenter.Listener) arg).onAdLoaded(x.this$0); return; }
            // requireNonNull stops a null target before onAdClicked, because the cast by itself
            // lets null through.
            case 13: { com.smaato.sdk.richmedia.ad.a_2 x = (com.smaato.sdk.richmedia.ad.a_2) target; AdPresenter.Listener listener = (BannerAdPresenter.Listener) arg; Objects.requireNonNull(x); listener.onAdClicked(x); return; }
            case 14: ((MraidInteractor) target).handleUrlOpen((String) arg); return;
            case 15: {
                MraidPresenterImpl.a callback = (MraidPresenterImpl.a) target;
                RichMediaAdContentView v = (RichMediaAdContentView) arg;
                OrientationManager om = callback.this$0.orientationManager;
                Context ctx = v.getContext();
                // The main-thread check comes first, before the saved orientation is read or the
                // activity's orientation is changed.
                Threads.ensureMainThread();
                Integer originalOrientation = om.originalOrientation;
                // Restores only when an orientation was saved and the view's context is an
                // Activity. With any other context the saved value is kept, so a later call with
                // an Activity context can still restore it. Example: saved value 1 with an
                // Activity context sets orientation 1 and clears the value, so a second call does
                // nothing.
                if (originalOrientation != null && (ctx instanceof Activity)) {
                    OrientationManager.setOrientation((Activity) ctx, originalOrientation);
                    // Clearing the value makes the restore happen once, until something stores a
                    // new original orientation.
                    om.originalOrientation = null;
                }
                return;
            }
            case 16: VideoModuleInterface.L((VideoModuleInterface) target, (DiRegistry) arg); return;
            // Kinds 17 to 23 each pass the argument to one builder setter; kind 23 takes a raw
            // List, so its element type is not checked here.
            case 17: ((Companion.Builder) target).setHeight((Float) arg); return;
            case 18: ((Creative.Builder) target).setAdId((String) arg); return;
            case 19: ((Icon.Builder) target).setYPosition((String) arg); return;
            case 20: ((JavaScriptResource.Builder) target).setUri((String) arg); return;
            case 21: ((MediaFile.Builder) target).setBitrate((Integer) arg); return;
            case 22: ((ViewableImpression.Builder) target).setId((String) arg); return;
            case 23: ((Wrapper.Builder) target).setAdVerifications((List) arg); return;
            // The listener is called only when the holder still returns a surface; if getSurface
            // gives null, nothing is reported.
            case 24: { SurfaceHolder x = (SurfaceHolder) target; VastSurfaceHolder.OnSurfaceDestroyedListener l = (VastSurfaceHolder.OnSurfaceDestroyedListener) arg; Surface s = x.getSurface(); if (s != null) { l.onSurfaceDestroyed(s); } return; }
            // Any kind outside 0 to 24 sends the argument to the element presenter's onError.
            default: ((VastElementPresenterImpl) target).onError((VastElementException) arg); return;
        }
    }
}
