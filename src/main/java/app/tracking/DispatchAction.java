/*
 * Packs seventeen unrelated one-argument operations into one Consumer type, picked by the integer
 * code given at construction. accept casts its untyped target to the type the chosen branch needs,
 * then either calls a method on it or hands it to a static helper. A target of the wrong type
 * fails with ClassCastException. The constants at the end give one ready instance per code, 0
 * through 16, so callers can reuse them instead of allocating.
 */
package app.tracking;

import android.content.Intent;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.core.Task;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.browser.a_2;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

public final class DispatchAction implements Consumer {

    /**
     * Selects the branch in accept and never changes after construction. Any code without a case
     * of its own takes the default branch, including 16 and any negative value.
     */
    public final int action;

    public DispatchAction(int action) {
        this.action = action;
    }

    @Override
    public final void accept(Object target) {
        switch (action) {
            case 0:
                ((VideoViewabilityTracker) target).trackPaused();
                break;
            case 1:
                DiBrowserLayer.d((DiRegistry) target);
                break;
            // Opens the model's URL outside the app. It tries an external browser intent first,
            // then falls back to an app-store install intent, and gives up with a debug log if
            // neither exists.
            case 2:
                a_2 dialogDismissListener = (a_2) target;
                // If f is null the action returns at once, before the model is read or anything is
                // logged. f is the object that later receives launchExternalBrowser.
                if (dialogDismissListener.f == null) {
                    return;
                }
                BrowserModel model = dialogDismissListener.b;
                // A missing h is first logged as an error, and the null check just below then ends
                // the action, so the error log always comes before that return.
                if (model.h == null) {
                    model.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                }
                String url = model.h;
                if (url == null) {
                    return;
                }
                Intent externalBrowserIntent = dialogDismissListener.d.getExternalBrowserIntent(url);
                // Example: with no browser app but a store app installed, the first lookup gives
                // null, the install intent is used, and the store redirect is logged instead of
                // the browser one.
                if (externalBrowserIntent == null) {
                    dialogDismissListener.a.debug(LogDomain.BROWSER, "No external browser app found");
                    externalBrowserIntent = dialogDismissListener.d.getExternalBrowserAppInstallIntent(url);
                    if (externalBrowserIntent == null) {
                        dialogDismissListener.a.debug(LogDomain.BROWSER, "No store app found");
                        return;
                    }
                    dialogDismissListener.a.debug(LogDomain.BROWSER, "Redirecting to the store app: %s", externalBrowserIntent.toString());
                } else {
                    dialogDismissListener.a.debug(LogDomain.BROWSER, "Redirecting to the external browser: %s", externalBrowserIntent.toString());
                }
                // Reached only with a non-null intent, whichever of the two lookups produced it.
                dialogDismissListener.f.launchExternalBrowser(externalBrowserIntent);
                break;
            case 3:
                DiAdRepository.b((DiRegistry) target);
                break;
            case 4:
                ((BaseWebViewClient.WebViewClientCallback) target).onRenderProcessGone();
                break;
            case 5:
                ((Task) target).cancel();
                break;
            case 6:
                ((SMAInterstitialNetworkEvent) target).onDestroy();
                break;
            case 7:
                ((VideoEvents) target).skipped();
                break;
            case 8:
                ((VideoEvents) target).pause();
                break;
            case 9:
                ((OMVideoViewabilityTracker) target).trackResumed();
                break;
            case 10:
                ((BannerAdPresenter.Listener) target).onAdResized();
                break;
            case 11:
                ((RichMediaVisibilityTracker) target).requestStartTracking();
                break;
            case 12:
                MraidInteractor.H((MraidInteractor.Callback) target);
                break;
            case 13:
                VideoModuleInterface.D((DiRegistry) target);
                break;
            case 14:
                MediaFileParser.b((ParseError) target);
                break;
            case 15:
                ((VastVideoPlayer.EventListener) target).onMute();
                break;
            default:
                VastVideoPlayerView.c((VideoPlayerView) target);
                break;
        }
    }

    /**
     * Each constant holds nothing but its final code, so one instance can serve every caller.
     * videoViewAttached uses 16, which has no case and so reaches the default branch.
     */
    public static final DispatchAction paused = new DispatchAction(0);
    public static final DispatchAction browserInit = new DispatchAction(1);
    public static final DispatchAction externalBrowserOpen = new DispatchAction(2);
    public static final DispatchAction adRepositoryInit = new DispatchAction(3);
    public static final DispatchAction renderProcessGone = new DispatchAction(4);
    public static final DispatchAction taskCancelled = new DispatchAction(5);
    public static final DispatchAction interstitialDestroyed = new DispatchAction(6);
    public static final DispatchAction skipped = new DispatchAction(7);
    public static final DispatchAction videoPaused = new DispatchAction(8);
    public static final DispatchAction omVideoResumed = new DispatchAction(9);
    public static final DispatchAction bannerResized = new DispatchAction(10);
    public static final DispatchAction richMediaStartTracking = new DispatchAction(11);
    public static final DispatchAction mraidInit = new DispatchAction(12);
    public static final DispatchAction videoModuleInit = new DispatchAction(13);
    public static final DispatchAction mediaFileError = new DispatchAction(14);
    public static final DispatchAction muted = new DispatchAction(15);
    public static final DispatchAction videoViewAttached = new DispatchAction(16);
}
