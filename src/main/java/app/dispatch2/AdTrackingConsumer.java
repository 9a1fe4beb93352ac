/*
 * Performs one ad-SDK action chosen by a final int code; the actions are mostly event
 * notifications, teardown calls and dependency registrations. accept casts its argument to the
 * type the code's branch expects. It then calls a method on it, clears a field, or passes it to a
 * static helper. The 25 constants cover codes 0 to 24: codes 0 to 23 have their own cases, and 24
 * uses the default branch along with any other unmatched code.
 */
package app.dispatch2;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.OneTimeAction;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;

public final class AdTrackingConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int actionType;

    /**
     * The constant's argument alone sets its behaviour. For example, VAST_CLOSE carries 22 and so
     * calls onClose on a VastVideoPlayer.EventListener.
     */
    public static final AdTrackingConsumer BANNER_AD_LOADED = new AdTrackingConsumer(0);
    public static final AdTrackingConsumer AD_PRESENTER_RELEASE = new AdTrackingConsumer(1);
    public static final AdTrackingConsumer VIDEO_BUFFER_FINISH = new AdTrackingConsumer(2);
    public static final AdTrackingConsumer BROWSER_CALLBACK_CLEAR = new AdTrackingConsumer(3);
    public static final AdTrackingConsumer BROWSER_COOKIE_SYNC = new AdTrackingConsumer(4);
    public static final AdTrackingConsumer DI_DATA_COLLECTOR_REGISTER = new AdTrackingConsumer(5);
    public static final AdTrackingConsumer ONE_TIME_ACTION = new AdTrackingConsumer(6);
    public static final AdTrackingConsumer INTERSTITIAL_CLOSE_CLICK = new AdTrackingConsumer(7);
    public static final AdTrackingConsumer OM_VIDEO_EVENTS_BIND = new AdTrackingConsumer(8);
    public static final AdTrackingConsumer OM_PLAYER_STATE_CHANGE = new AdTrackingConsumer(9);
    public static final AdTrackingConsumer DI_REWARDED_REGISTER = new AdTrackingConsumer(10);
    public static final AdTrackingConsumer RICH_MEDIA_PROGRESS_HIDE = new AdTrackingConsumer(11);
    public static final AdTrackingConsumer RICH_MEDIA_PROGRESS_HIDE_ALT = new AdTrackingConsumer(12);
    public static final AdTrackingConsumer RICH_MEDIA_MODULE_REGISTER = new AdTrackingConsumer(13);
    public static final AdTrackingConsumer MRAID_JS_METHOD = new AdTrackingConsumer(14);
    public static final AdTrackingConsumer MRAID_JS_METHOD_ALT = new AdTrackingConsumer(15);
    public static final AdTrackingConsumer MRAID_COLLAPSE = new AdTrackingConsumer(16);
    public static final AdTrackingConsumer MRAID_VISIBILITY_CHECK = new AdTrackingConsumer(17);
    public static final AdTrackingConsumer RICH_MEDIA_WEBVIEW_DESTROY = new AdTrackingConsumer(18);
    public static final AdTrackingConsumer RICH_MEDIA_JS_PROMPT = new AdTrackingConsumer(19);
    public static final AdTrackingConsumer DI_PLAYER_REGISTER = new AdTrackingConsumer(20);
    public static final AdTrackingConsumer DI_PLAYER_REGISTER_ALT = new AdTrackingConsumer(21);
    public static final AdTrackingConsumer VAST_CLOSE = new AdTrackingConsumer(22);
    public static final AdTrackingConsumer VAST_PAUSED = new AdTrackingConsumer(23);
    public static final AdTrackingConsumer VIDEO_RESUMED = new AdTrackingConsumer(24);

    /**
     * Out-of-range codes are stored as given and reach the default branch, which needs a b_3
     * value.
     */
    public AdTrackingConsumer(int actionType) {
        this.actionType = actionType;
    }

    /**
     * Every branch casts before it does anything else, so a value of the wrong type fails with
     * ClassCastException before that branch has any side effect.
     */
    @Override
    public final void accept(Object value) {
        switch (this.actionType) {
            case 0:
                ((BannerView) value).onAdLoaded();
                break;
            case 1:
                ((AdPresenter) value).release();
                break;
            case 2:
                ((VideoViewabilityTracker) value).trackBufferFinish();
                break;
            // Sets field f of the value to null; this is the only branch here that assigns a field
            // instead of calling a method.
            case 3:
                ((com.smaato.sdk.core.browser.a_2) value).f = null;
                break;
            // Reads the model from field b and calls stopSync and then forceCookieSync on its
            // field d, in that order.
            case 4:
                BrowserModel model = ((com.smaato.sdk.core.browser.a_2) value).b;
                model.d.stopSync();
                model.d.forceCookieSync();
                break;
            case 5:
                DiDataCollectorLayer.g((DiRegistry) value);
                break;
            // Calls doAction on the listener directly; this branch adds no guard of its own
            // against repeated calls.
            case 6:
                ((OneTimeAction.Listener) value).doAction();
                break;
            case 7:
                ((InterstitialAdPresenter) value).onCloseClicked();
                break;
            // Code 8 passes VideoEvents to OMVideoViewabilityTracker's static a, while code 9
            // needs an OMVideoViewabilityTracker instance.
            case 8:
                OMVideoViewabilityTracker.a((VideoEvents) value);
                break;
            case 9:
                ((OMVideoViewabilityTracker) value).trackPlayerStateChange();
                break;
            case 10:
                DiRewardedAds.c((DiRegistry) value);
                break;
            // Codes 11 and 12 behave identically: both hide the progress indicator of a
            // RichMediaAdContentView.
            case 11:
                ((RichMediaAdContentView) value).showProgressIndicator(false);
                break;
            case 12:
                ((RichMediaAdContentView) value).showProgressIndicator(false);
                break;
            case 13:
                RichMediaModuleInterface.q((DiRegistry) value);
                break;
            // Codes 14 and 15 pass a BiConsumer to the MraidJsMethods helpers g and f. The raw
            // BiConsumer cast checks only the class, not its type parameters.
            case 14:
                MraidJsMethods.g((BiConsumer) value);
                break;
            case 15:
                MraidJsMethods.f((BiConsumer) value);
                break;
            case 16:
                ((MraidInteractor.Callback) value).processCollapse();
                break;
            case 17:
                ((MraidInteractor.Callback) value).processVisibilityParamsCheck();
                break;
            case 18:
                ((RichMediaWebView) value).destroy();
                break;
            // Uses the fixed tag JS_PROMPT_DIALOG; AdLifecycleConsumer code 16 does the same with
            // JS_ALERT_DIALOG.
            case 19:
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) value;
                callback.onAdViolation("JS_PROMPT_DIALOG", "");
                break;
            case 20:
                DiPlayerLayer.i((DiRegistry) value);
                break;
            case 21:
                DiPlayerLayer.f((DiRegistry) value);
                break;
            case 22:
                ((VastVideoPlayer.EventListener) value).onClose();
                break;
            case 23:
                ((VastVideoPlayer.EventListener) value).onPaused();
                break;
            // Code 24 (VIDEO_RESUMED) and unmatched codes call onVideoResumed, while
            // AdLifecycleConsumer code 20 calls onVideoPaused on the same type.
            default:
                ((com.smaato.sdk.video.vast.player.b_2.b_3) value).onVideoResumed();
        }
    }
}
