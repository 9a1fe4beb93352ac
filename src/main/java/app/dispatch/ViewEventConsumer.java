/*
 * Holds a third group of one-argument callbacks behind one Consumer, chosen by an integer kind
 * fixed with the target at construction. Each call to accept casts the target and argument for
 * that kind and runs one action. Most kinds forward to a static helper, call a listener or set a
 * VAST builder field. Kinds 9 and 21 destroy a tracker and clear the field that holds it. The
 * default branch hands the target and a view to a static helper instead of reporting an error.
 */
package app.dispatch;

import android.view.Surface;
import android.view.View;
import android.webkit.WebView;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilder;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.ModuleInterface;
import com.smaato.sdk.core.init.ModuleInterfaceUtils;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTrackerDecorator;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.util.LinkedList;
import java.util.Objects;

public final class ViewEventConsumer implements Consumer {
    // Selects which action accept() performs with target and the argument.
    public final int kind;
    /**
     * Captured object the action uses; it is cast to the type kind needs only when accept runs.
     */
    public final Object target;
    public ViewEventConsumer(Object target, int kind) { this.target = target; this.kind = kind; }

    /**
     * Each branch performs one action and returns, so a kind never runs another kind's code.
     */
    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0: BannerCsmAdPresenterImpl.d((BannerCsmAdPresenterImpl) target, (View) arg); return;
            case 1: BannerViewLoader.k((BannerError) target, (BannerView) arg); return;
            // The target here is the view and the argument is the tracker, so the view is
            // registered as a friendly obstruction on arg.
            case 2: ((ViewabilityTracker) arg).registerFriendlyObstruction((View) target); return;
            case 3: CsmAdPresenterBuilderImpl.b((CsmAdObject) target, (CsmAdPresenterBuilder.Listener) arg); return;
            case 4: ModuleInterfaceUtils.b((ModuleInterface) target, (DiRegistry) arg); return;
            // Reaches the object in this$1.this$0 of the captured target and reports it through
            // the listener's onAdError.
            case 5: { com.smaato.sdk.image.ad.a_2$a$a x = (com.smaato.sdk.image.ad.a_2$a$a) target; ((BannerAdPresenter.Listener) arg).onAdError(x.this$1.this$0); return; }
            case 6: InterstitialAdActivity.c((InterstitialAdActivity) target, (InterstitialAdPresenter) arg); return;
            case 7: OMWebViewViewabilityTrackerDecorator.d((WebView) target, (OMWebViewViewabilityTracker) arg); return;
            case 8: { RewardedCsmAdPresenterImpl.a x = (RewardedCsmAdPresenterImpl.a) target; ((CsmAdPresenter.Listener) arg).onAdFailedToLoad(x.this$0); return; }
            // Destroys the tracker first and then calls set(null) on the target's d; the null
            // check stops a null target before either step runs.
            case 9: { com.smaato.sdk.richmedia.ad.a_2 x = (com.smaato.sdk.richmedia.ad.a_2) target; RichMediaVisibilityTracker t = (RichMediaVisibilityTracker) arg; Objects.requireNonNull(x); t.destroy(); x.d.set(null); return; }
            case 10: MraidInteractor.E((MraidAudioVolumeLevel) target, (MraidInteractor.Callback) arg); return;
            case 11: RichMediaHtmlUtils.b((StringBuilder) target, (Integer) arg); return;
            // Passes the close button from the target's d to onCloseClicked, reading it when
            // accept runs.
            case 12: { ResizeManager x = (ResizeManager) target; ((ResizeManager.Listener) arg).onCloseClicked(x.d.getCloseButton()); return; }
            case 13: InterstitialVideoAdPresenter.e((InterstitialVideoAdPresenter) target, (InterstitialAdPresenter.Listener) arg); return;
            case 14: RewardedVideoAdPresenter.i((RewardedVideoAdPresenter) target, (RewardedAdPresenter.Listener) arg); return;
            // Kinds 15 to 20 each pass the argument to one builder setter whose parameter type it
            // must match.
            case 15: ((Category.Builder) target).setAuthority((String) arg); return;
            case 16: ((Companion.Builder) target).setCompanionClickThrough((String) arg); return;
            case 17: ((Creative.Builder) target).setId((String) arg); return;
            case 18: ((Icon.Builder) target).setHeight((Float) arg); return;
            case 19: ((JavaScriptResource.Builder) target).setApiFramework((String) arg); return;
            case 20: ((MediaFile.Builder) target).setScalable((Boolean) arg); return;
            // Destroys the tracker before clearing x.f, the field that AdCallbackConsumer kind 24
            // fills; a null target fails at requireNonNull before destroy.
            case 21: { com.smaato.sdk.video.vast.player.b_2 x = (com.smaato.sdk.video.vast.player.b_2) target; VisibilityTracker t = (VisibilityTracker) arg; Objects.requireNonNull(x); t.destroy(); x.f.set(null); return; }
            case 22: VideoPlayerView.e((Surface) target, (com.smaato.sdk.video.vast.player.b_2) arg); return;
            // The target is a single Tracking entry and the argument is the LinkedList, both
            // passed unchanged to the creator's static a.
            case 23: VastEventTrackerCreator.a((Tracking) target, (LinkedList) arg); return;
            // Any kind outside 0 to 23 reaches this branch, which treats the argument as an
            // element view rather than as an error.
            default: VastElementPresenterImpl.d((VastElementPresenterImpl) target, (VastElementView) arg); return;
        }
    }
}
