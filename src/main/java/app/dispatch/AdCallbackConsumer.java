/*
 * Packs many one-argument callbacks into one Consumer. The constructor fixes a target object and
 * an integer kind, and accept casts the target and its argument to the types that kind expects,
 * then runs one action. Actions range from forwarding to a static helper, through calling a
 * listener with an ad object, to setting one field on a VAST model builder. Kinds 0 to 24 each
 * have a branch of their own and any other kind reaches the default branch. A wrong pairing of
 * kind, target and argument fails only when accept runs, with a ClassCastException.
 */
package app.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilder;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.c_2;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import interstitial.InterstitialActivityEvent;
import visibility.PlayerVisibilityCallback;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AdCallbackConsumer implements Consumer {
    // Selects which action accept() performs with target and the argument.
    public final int kind;
    /**
     * Object the chosen action works on; its required type depends on kind and is checked only
     * when accept casts it, so the constructor accepts any object, including null.
     */
    public final Object target;
    public AdCallbackConsumer(Object target, int kind) { this.target = target; this.kind = kind; }

    /**
     * Looks up the action for kind and runs it with arg; every branch returns right after its
     * call, so no case falls through into the next.
     */
    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0: BannerCsmAdPresenterImpl.i((BannerCsmAdPresenterImpl) target, (AdPresenter.Listener) arg); return;
            case 1: ((BannerViewLoader) target).loadAd((BannerViewLoader.d_2) arg); return;
            // The roles are swapped here: the captured target is the video properties and the
            // argument is the tracker, so trackLoaded is called on arg.
            case 2: { VideoViewabilityTracker.VideoProps x = (VideoViewabilityTracker.VideoProps) target; ((VideoViewabilityTracker) arg).trackLoaded(x); return; }
            // The passback value is read from the captured ad object when accept runs, not when
            // the consumer is built.
            case 3: { CsmAdObject x = (CsmAdObject) target; ((CsmAdPresenterBuilder.Listener) arg).onCallPassbackUrl(x.getPassback()); return; }
            case 4: NetworkActions.b((AtomicReference) target, (Exception) arg); return;
            // Casting null to c_2 succeeds, so requireNonNull is what makes a null target fail
            // before onClose is reached.
            case 5: { c_2 x = (c_2) target; InterstitialAdPresenter.Listener l = (InterstitialAdPresenter.Listener) arg; Objects.requireNonNull(x); l.onClose(x); return; }
            case 6: InterstitialAdActivity.b((InterstitialAdActivity) target, (InterstitialActivityEvent) arg); return;
            case 7: { InterstitialCsmAdPresenterImpl.a x = (InterstitialCsmAdPresenterImpl.a) target; ((CsmAdPresenter.Listener) arg).onAdFailedToLoad(x.this$0); return; }
            case 8: { RewardedCsmAdPresenterImpl.a x = (RewardedCsmAdPresenterImpl.a) target; ((RewardedCsmAdPresenter.Listener) arg).onAdError(x.this$0); return; }
            // Same null guard as kind 5, placed before onAdImpressed.
            case 9: { com.smaato.sdk.richmedia.ad.a_2 x = (com.smaato.sdk.richmedia.ad.a_2) target; AdPresenter.Listener listener = (BannerAdPresenter.Listener) arg; Objects.requireNonNull(x); listener.onAdImpressed(x); return; }
            // Calls set(null) on d of the object in this$0 before destroying the tracker passed
            // in.
            case 10: { com.smaato.sdk.richmedia.ad.b_2.a l = (com.smaato.sdk.richmedia.ad.b_2.a) target; RichMediaVisibilityTracker t = (RichMediaVisibilityTracker) arg; l.this$0.d.set(null); t.destroy(); return; }
            case 11: MraidInteractor.z((MraidStateMachineFactory.State) target, (MraidInteractor.Callback) arg); return;
            case 12: MraidInteractor.b((Boolean) target, (MraidInteractor.Callback) arg); return;
            case 13: MraidInteractor.f((MraidOrientationProperties) target, (MraidInteractor.Callback) arg); return;
            case 14: MraidPresenterImpl.i((Whatever) target, (Consumer) arg); return;
            case 15: RichMediaAdContentView.h((RichMediaAdContentView) target, (ResizeManager) arg); return;
            case 16: InterstitialVideoAdPresenter.h((InterstitialVideoAdPresenter) target, (InterstitialAdPresenter.Listener) arg); return;
            case 17: RewardedVideoAdPresenter.k((RewardedVideoAdPresenter) target, (RewardedAdPresenter.Listener) arg); return;
            // Kinds 18 to 23 each pass the argument to one builder setter, so the argument must
            // match that setter's type: String, Integer or Boolean.
            case 18: ((Category.Builder) target).setCategoryCode((String) arg); return;
            case 19: ((Creative.Builder) target).setSequence((Integer) arg); return;
            case 20: ((Extension.Builder) target).setType((String) arg); return;
            case 21: ((Icon.Builder) target).setXPosition((String) arg); return;
            case 22: ((JavaScriptResource.Builder) target).setBrowserOptional((String) arg); return;
            case 23: ((MediaFile.Builder) target).setMaintainAspectRatio((Boolean) arg); return;
            // Creates a tracker for the given player view through x.c, gives it a new
            // PlayerVisibilityCallback wrapping x, and stores the result with x.f.set;
            // ViewEventConsumer kind 21 destroys a tracker and sets that same field back to null.
            case 24: { com.smaato.sdk.video.vast.player.b_2 x = (com.smaato.sdk.video.vast.player.b_2) target; VideoPlayerView v = (VideoPlayerView) arg; x.f.set(x.c.createTracker(v, new PlayerVisibilityCallback(x))); return; }
            // Any kind outside 0 to 24, negative values included, sends the argument to the
            // element presenter's onError.
            default: ((VastElementPresenterImpl) target).onError((VastElementException) arg); return;
        }
    }
}
