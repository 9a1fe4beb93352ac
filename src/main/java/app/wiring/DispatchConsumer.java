/*
 * Turns one Consumer callback into one of thirty actions chosen by kind: registering factories on
 * a DiRegistry, forwarding events to interstitial, rewarded and rich-media listeners, setting one
 * field on a VAST model builder, or calling a static helper with the target and the argument. The
 * caller must pair each kind with a target of the type that case casts to, and pass an argument of
 * the matching type. A mismatch is only detected inside accept, as a ClassCastException. Nothing
 * is changed after construction, and every case performs one action and returns.
 */
package app.wiring;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.c_2$a$a;
import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialEventsCache;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler$a;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.sys.LocationAware;
import com.smaato.sdk.ub.UbCache;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastBeacon;

import app.dispatch.ModuleClassFactory;

import java.util.Map;

// Consumer whose behaviour is selected by kind; target is the captured value.
public final class DispatchConsumer implements Consumer {

    /**
     * Kinds 0 to 28 each have their own case; 29 and every value outside that range, negatives
     * included, fall through to the VastElementView branch.
     */
    public final int kind;
    public final Object target;

    public DispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        switch (this.kind) {
            case 0: {
                SdkBase sdk = (SdkBase) this.target;
                DiRegistry reg = (DiRegistry) arg;
                // Both factories close over the same SdkBase, so location and cache lookups
                // resolve against that one instance; MultiClassFactory kind 1 returns
                // sdk.ubCache() on each call.
                reg.registerFactory(LocationAware.class, new ModuleClassFactory(sdk, 1));
                reg.registerFactory(UbCache.class, new MultiClassFactory(sdk, 1));
                return;
            }
            case 1: {
                // The target must be a Map and the argument a String, and both go unchanged to
                // CsmAdPresenterBuilderImpl.a.
                CsmAdPresenterBuilderImpl.a((Map) this.target, (String) arg);
                return;
            }
            case 2: {
                c_2$a$a helper = (c_2$a$a) this.target;
                InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) arg;
                // The listener receives the object found at helper.this$1.this$0, so both links
                // must be non-null or this throws NullPointerException.
                listener.onAdError(helper.this$1.this$0);
                return;
            }
            case 3: {
                // Cases 7, 11 and 17 follow the same pattern: the module interface held as target
                // and the DiRegistry argument go to a static method on that module's class.
                com.smaato.sdk.image.framework.ImageModuleInterface.k((com.smaato.sdk.image.framework.ImageModuleInterface) this.target, (DiRegistry) arg);
                return;
            }
            case 4: {
                // The target is the ad unit id, and the argument, an InterstitialEventsCache,
                // receives a new ERROR event with INTERNAL_ERROR for that id each time this runs.
                String adUnitId = (String) this.target;
                ((InterstitialEventsCache) arg).notifyEvent(adUnitId, new AdEvent(AdEvent.Type.ERROR, InterstitialError.INTERNAL_ERROR));
                return;
            }
            case 5: {
                InterstitialRequestError req = (InterstitialRequestError) this.target;
                // Here the argument is an EventListener, and the captured request error is passed
                // alongside it to InterstitialEventsCache.c.
                InterstitialEventsCache.c(req, (EventListener) arg);
                return;
            }
            case 6: {
                InterstitialCsmAdPresenterImpl.a outer = (InterstitialCsmAdPresenterImpl.a) this.target;
                com.smaato.sdk.core.csm.CsmAdPresenter.Listener listener =
                        (com.smaato.sdk.core.csm.CsmAdPresenter.Listener) arg;
                // Signals a completed load to the CSM listener, passing the presenter held in the
                // wrapper's this$0 field.
                listener.onAdLoaded(outer.this$0);
                return;
            }
            case 7: {
                com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface.b((com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface) this.target, (DiRegistry) arg);
                return;
            }
            case 8: {
                RewardedCsmAdPresenterImpl.a outer = (RewardedCsmAdPresenterImpl.a) this.target;
                com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter.Listener listener =
                        (com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter.Listener) arg;
                // Same shape as case 6, but for a rewarded CSM listener and the reward callback
                // instead of a load.
                listener.onAdReward(outer.this$0);
                return;
            }
            case 9: {
                com.smaato.sdk.richmedia.ad.b_2 ad = (com.smaato.sdk.richmedia.ad.b_2) this.target;
                com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener listener =
                        (com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener) arg;
                // The target is cast to AdPresenter at the call, so the b_2 object must also
                // implement AdPresenter or this throws ClassCastException.
                listener.onAdClicked((AdPresenter) ad);
                return;
            }
            case 10: {
                com.smaato.sdk.richmedia.ad.b_2.d_2 helper = (com.smaato.sdk.richmedia.ad.b_2.d_2) this.target;
                com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener listener =
                        (com.smaato.sdk.core.ad.InterstitialAdPresenter.Listener) arg;
                // Reports an unload rather than a click, with the presenter found in the helper's
                // this$0 field.
                listener.onAdUnload(helper.this$0);
                return;
            }
            case 11: {
                RichMediaModuleInterface.s((RichMediaModuleInterface) this.target, (DiRegistry) arg);
                return;
            }
            case 12: {
                // Runs the action, then schedules the next repetition.
                RepeatableActionScheduler$a helper = (RepeatableActionScheduler$a) this.target;
                Runnable runnable = (Runnable) arg;
                runnable.run();
                // schedule runs only after run returns normally; if the action throws, the
                // exception leaves accept and no further repetition is scheduled.
                helper.this$0.schedule();
                return;
            }
            case 13: {
                com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType key =
                        (com.smaato.sdk.richmedia.mraid.dataprovider.PlacementType) this.target;
                // The captured placement type and the argument, an MraidInteractor.Callback, go to
                // MraidInteractor.a.
                MraidInteractor.a(key, (MraidInteractor.Callback) arg);
                return;
            }
            case 14: {
                com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl impl =
                        (com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl) this.target;
                // The presenter held as target and the content view passed in go to the static
                // MraidPresenterImpl.c.
                MraidPresenterImpl.c(impl, (RichMediaAdContentView) arg);
                return;
            }
            case 15: {
                ResizeManager rm = (ResizeManager) this.target;
                ResizeManager.Listener listener = (ResizeManager.Listener) arg;
                // A null rm.d at this point would throw NullPointerException before the listener
                // is called.
                listener.onResized(rm.d.getCloseButton());
                return;
            }
            case 16: {
                com.smaato.sdk.video.ad.RewardedVideoAdPresenter helper =
                        (com.smaato.sdk.video.ad.RewardedVideoAdPresenter) this.target;
                // The target is used both as the receiver and as the first argument of d, followed
                // by the listener.
                helper.d((com.smaato.sdk.video.ad.RewardedVideoAdPresenter) this.target,
                        (RewardedAdPresenter.Listener) arg);
                return;
            }
            case 17: {
                com.smaato.sdk.video.framework.VideoModuleInterface.i((com.smaato.sdk.video.framework.VideoModuleInterface) this.target, (DiRegistry) arg);
                return;
            }
            case 18: {
                // AdParameters.Builder.setParameters(value)
                AdParameters.Builder b = (AdParameters.Builder) this.target;
                b.setParameters((String) arg);
                return;
            }
            case 19: {
                // Ad.Builder.setAdType(value)
                Ad.Builder b = (Ad.Builder) this.target;
                b.setAdType((String) arg);
                return;
            }
            case 20: {
                // Advertiser.Builder.setId(value)
                Advertiser.Builder b = (Advertiser.Builder) this.target;
                b.setId((String) arg);
                return;
            }
            case 21: {
                // Companion.Builder.setApiFramework(value)
                Companion.Builder b = (Companion.Builder) this.target;
                b.setApiFramework((String) arg);
                return;
            }
            case 22: {
                // IconClicks.Builder.setIconClickThrough(value)
                IconClicks.Builder b = (IconClicks.Builder) this.target;
                b.setIconClickThrough((String) arg);
                return;
            }
            case 23: {
                // Icon.Builder.setApiFramework(value)
                Icon.Builder b = (Icon.Builder) this.target;
                b.setApiFramework((String) arg);
                return;
            }
            case 24: {
                // InLine.Builder.setDescription(value)
                InLine.Builder b = (InLine.Builder) this.target;
                b.setDescription((String) arg);
                return;
            }
            case 25: {
                // StaticResource.Builder.setCreativeType(value)
                StaticResource.Builder b = (StaticResource.Builder) this.target;
                // Unlike the neighbouring builder cases, the argument here is a
                // StaticResource.CreativeType, not a String, so passing a String would fail the
                // cast.
                b.setCreativeType((StaticResource.CreativeType) arg);
                return;
            }
            case 26: {
                // Tracking.Builder.setUrl(value)
                Tracking.Builder b = (Tracking.Builder) this.target;
                b.setUrl((String) arg);
                return;
            }
            case 27: {
                // VastBeacon.Builder.setUri(value)
                VastBeacon.Builder b = (VastBeacon.Builder) this.target;
                b.setUri((String) arg);
                return;
            }
            case 28: {
                com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl impl =
                        (com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl) this.target;
                // Same receiver-and-argument pattern as case 16: the presenter calls a on itself
                // with the view passed in.
                impl.a(impl, (com.smaato.sdk.video.vast.widget.element.VastElementView) arg);
                return;
            }
            default: {
                com.smaato.sdk.video.vast.widget.element.VastElementView view =
                        (com.smaato.sdk.video.vast.widget.element.VastElementView) this.target;
                // Mirror of case 28 with the roles swapped: the target is the view and the
                // argument is the presenter it works with.
                view.e(view, (com.smaato.sdk.video.vast.widget.element.VastElementPresenter) arg);
                return;
            }
        }
    }
}
