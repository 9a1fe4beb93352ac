/*
 * Bundles many single-step actions into one Consumer class, and an integer index fixed at
 * construction picks which one runs. The shared constants cover indexes 0 to 22, so callers reuse
 * them instead of writing separate lambdas. On each call, accept casts the incoming object to the
 * type that index expects and runs one action on it: a destroy or stop, a tracking event, a
 * listener callback, or a hand-off of a DiRegistry to a static helper. The consumer keeps no state
 * besides the index, so the caller must pass an object whose type matches the chosen index.
 */
package app.dispatch;

import android.widget.ProgressBar;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.api.DiApiLayer;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.memory.DiLeakProtection;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.b_2;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class ActionConsumer implements Consumer {
    /**
     * Shared instances, one per index 0 to 22. None of them keeps per-call state, so the same
     * constant can be reused wherever the matching object type is passed.
     */
    public static final ActionConsumer destroyNetworkEvent = new ActionConsumer(0);
    public static final ActionConsumer destroyBannerLoader = new ActionConsumer(1);
    public static final ActionConsumer stopViewabilityTracking = new ActionConsumer(2);
    public static final ActionConsumer trackVideoSkipped = new ActionConsumer(3);
    public static final ActionConsumer initDiRegistry = new ActionConsumer(4);
    public static final ActionConsumer hideProgressBar = new ActionConsumer(5);
    public static final ActionConsumer lastActivityStopped = new ActionConsumer(6);
    public static final ActionConsumer leakProtection = new ActionConsumer(7);
    public static final ActionConsumer hideImageProgress = new ActionConsumer(8);
    public static final ActionConsumer omVideoEvents = new ActionConsumer(9);
    public static final ActionConsumer bufferStartEvent = new ActionConsumer(10);
    public static final ActionConsumer trackBufferStart = new ActionConsumer(11);
    public static final ActionConsumer trackBufferFinish = new ActionConsumer(12);
    public static final ActionConsumer requestStartTracking = new ActionConsumer(13);
    public static final ActionConsumer acceptWhatever = new ActionConsumer(14);
    public static final ActionConsumer closeClick = new ActionConsumer(15);
    public static final ActionConsumer webViewError = new ActionConsumer(16);
    public static final ActionConsumer showCloseButton = new ActionConsumer(17);
    public static final ActionConsumer videoModuleInit = new ActionConsumer(18);
    public static final ActionConsumer companionShown = new ActionConsumer(19);
    public static final ActionConsumer videoSkipped = new ActionConsumer(20);
    public static final ActionConsumer toggleVolume = new ActionConsumer(21);
    public static final ActionConsumer macros = new ActionConsumer(22);

    /**
     * Chooses the branch in accept and never changes. Only 0 to 21 have their own cases; 22 and
     * any other value, such as -1 or 99, reach the default branch and run the same macros action.
     */
    public final int index;

    /**
     * Public, so extra instances can be built, but each distinct index already has a constant
     * above.
     */
    public ActionConsumer(int index) {
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        switch (index) {
            case 0:
                ((SMABannerNetworkEvent) obj).onDestroy();
                return;
            case 1:
                ((BannerViewLoader) obj).destroy();
                return;
            case 2:
                ((ViewabilityTracker) obj).stopTracking();
                return;
            case 3:
                ((VideoViewabilityTracker) obj).trackSkipped();
                return;
            case 4:
                // Cases 4, 7 and 18 and the default pass the DiRegistry to a static method of
                // another class rather than calling a method on the registry itself.
                DiApiLayer.d((DiRegistry) obj);
                return;
            case 5:
                // Hands the progress bar to a static method of the browser activity; nothing is
                // called on the bar directly here.
                SmaatoSdkBrowserActivity.i((ProgressBar) obj);
                return;
            case 6:
                ((ProcessLifecycleOwner.Listener) obj).onLastActivityStopped();
                return;
            case 7:
                DiLeakProtection.a((DiRegistry) obj);
                return;
            case 8:
                ((StaticImageAdContentView) obj).showProgressIndicator(false);
                return;
            case 9:
                // Indexes 9 and 10 both take VideoEvents: 9 passes it to a static method of the
                // tracker class, while 10 calls bufferStart on it directly.
                OMVideoViewabilityTracker.g((VideoEvents) obj);
                return;
            case 10:
                ((VideoEvents) obj).bufferStart();
                return;
            case 11:
                ((OMVideoViewabilityTracker) obj).trackBufferStart();
                return;
            case 12:
                ((OMVideoViewabilityTracker) obj).trackBufferFinish();
                return;
            case 13:
                ((RichMediaVisibilityTracker) obj).requestStartTracking();
                return;
            case 14:
                ((Consumer) obj).accept(Whatever.INSTANCE);
                return;
            case 15:
                ((ClosableView.OnCloseClickListener) obj).onCloseClick();
                return;
            case 16:
                ((RichMediaWebView.Callback) obj).onError();
                return;
            case 17:
                ((InterstitialAdPresenter.Listener) obj).onShowCloseButton();
                return;
            case 18:
                VideoModuleInterface.g((DiRegistry) obj);
                return;
            case 19:
                ((VastVideoPlayer.EventListener) obj).onCompanionShown();
                return;
            case 20:
                ((b_2.b_3) obj).onVideoSkipped();
                return;
            case 21:
                b_2 player =  (b_2) obj;

                // Only an exact 0 counts as muted. A volume of 0.0 becomes 1.0, while 0.4 or 1.0
                // both become 0.0. A partly lowered volume is therefore muted rather than
                // restored, and the earlier level is not kept anywhere.
                final float currentVolume = player.a.getCurrentVolume();
                final boolean isCurrentlyMuted = currentVolume == 0;

                // Unmute when muted, otherwise mute
                player.a.setVolume(isCurrentlyMuted ? 1.0f : 0.0f);
                return;
            default:
                // Reached for index 22 and for any value not matched above, because there is no
                // explicit case 22.
                DiMacros.b((DiRegistry) obj);
        }
    }
}
