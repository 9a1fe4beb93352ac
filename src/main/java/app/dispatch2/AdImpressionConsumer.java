/*
 * Dispatches one of 27 fixed ad-SDK actions, chosen by the int code given to the constructor, to
 * whatever object accept receives. accept switches on the stored code, casts the value to the type
 * that branch expects, and then either calls a method on it or passes it to a static helper. The
 * instance holds no state besides the code, so each call depends only on the code and the value.
 * The named constants cover codes 0 to 26, and the last one, 26, is served by the default branch.
 */
package app.dispatch2;

import android.webkit.WebView;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class AdImpressionConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int actionType;

    /**
     * Each constant's code picks its case. For example, REWARDED_SHOW_AD carries 12, so accept
     * casts the value to SMARewardedNetworkEvent and calls showAd.
     */
    public static final AdImpressionConsumer BANNER_AD_IMPRESSION = new AdImpressionConsumer(0);
    public static final AdImpressionConsumer VIDEO_CLICKED = new AdImpressionConsumer(1);
    public static final AdImpressionConsumer VIDEO_BUFFER_START = new AdImpressionConsumer(2);
    public static final AdImpressionConsumer BROWSER_RENDER_GONE = new AdImpressionConsumer(3);
    public static final AdImpressionConsumer WEBVIEW_DESTROY_SAFELY = new AdImpressionConsumer(4);
    public static final AdImpressionConsumer BROWSER_RESUME = new AdImpressionConsumer(5);
    public static final AdImpressionConsumer INTERSTITIAL_RELEASE = new AdImpressionConsumer(6);
    public static final AdImpressionConsumer VIDEO_RESUME = new AdImpressionConsumer(7);
    public static final AdImpressionConsumer VIDEO_FIRST_QUARTILE = new AdImpressionConsumer(8);
    public static final AdImpressionConsumer OM_FIRST_QUARTILE = new AdImpressionConsumer(9);
    public static final AdImpressionConsumer OM_SKIPPED = new AdImpressionConsumer(10);
    public static final AdImpressionConsumer AD_SESSION_START = new AdImpressionConsumer(11);
    public static final AdImpressionConsumer REWARDED_SHOW_AD = new AdImpressionConsumer(12);
    public static final AdImpressionConsumer REWARDED_CLOSE_CLICK = new AdImpressionConsumer(13);
    public static final AdImpressionConsumer RICH_MEDIA_IMPRESSION_TRIGGERED = new AdImpressionConsumer(14);
    public static final AdImpressionConsumer MRAID_INTERACTOR_CALLBACK = new AdImpressionConsumer(15);
    public static final AdImpressionConsumer MRAID_LOAD_COMPLETED = new AdImpressionConsumer(16);
    public static final AdImpressionConsumer RICH_MEDIA_WEBVIEW_ERROR = new AdImpressionConsumer(17);
    public static final AdImpressionConsumer VIDEO_MODULE_REGISTER = new AdImpressionConsumer(18);
    public static final AdImpressionConsumer VIDEO_MODULE_REGISTER_ALT = new AdImpressionConsumer(19);
    public static final AdImpressionConsumer DI_PLAYER_REGISTER = new AdImpressionConsumer(20);
    public static final AdImpressionConsumer VAST_AD_ERROR = new AdImpressionConsumer(21);
    public static final AdImpressionConsumer VAST_COMPLETE = new AdImpressionConsumer(22);
    public static final AdImpressionConsumer VIDEO_PLAYER_LISTENER_NOTIFY = new AdImpressionConsumer(23);
    public static final AdImpressionConsumer VISIBILITY_DESTROY = new AdImpressionConsumer(24);
    public static final AdImpressionConsumer VAST_CONTENT_STARTED_LOAD = new AdImpressionConsumer(25);
    public static final AdImpressionConsumer VAST_RENDER_GONE = new AdImpressionConsumer(26);

    /**
     * There is no range check, so codes above 25 or below 0 all go to the default branch.
     */
    public AdImpressionConsumer(int actionType) {
        this.actionType = actionType;
    }

    /**
     * A value whose runtime type differs from the branch's cast throws ClassCastException. In
     * branches that call a method on the value, null throws NullPointerException.
     */
    @Override
    public final void accept(Object value) {
        switch (this.actionType) {
            case 0:
                ((BannerView) value).onAdImpression();
                break;
            case 1:
                ((VideoViewabilityTracker) value).trackVideoClicked();
                break;
            case 2:
                ((VideoViewabilityTracker) value).trackBufferStart();
                break;
            case 3:
                ((BrowserModel.Callback) value).onRenderProcessGone();
                break;
            case 4:
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) value);
                break;
            // Like AdEventConsumer code 6 but calls onResume; field e of the object in field b
            // passes through requireNonNull first.
            case 5:
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) value).b.e).onResume();
                break;
            case 6:
                ((InterstitialAdPresenter) value).release();
                break;
            // Codes 7 and 8 drive OMID VideoEvents directly, while codes 9 and 10 go through
            // OMVideoViewabilityTracker, so the type of the value decides which constant fits.
            case 7:
                ((VideoEvents) value).resume();
                break;
            case 8:
                ((VideoEvents) value).firstQuartile();
                break;
            case 9:
                ((OMVideoViewabilityTracker) value).trackFirstQuartile();
                break;
            case 10:
                ((OMVideoViewabilityTracker) value).trackSkipped();
                break;
            case 11:
                ((AdSession) value).start();
                break;
            case 12:
                ((SMARewardedNetworkEvent) value).showAd();
                break;
            case 13:
                ((RewardedAdPresenter) value).onCloseClicked();
                break;
            case 14:
                ((RichMediaAdInteractor.Callback) value).onImpressionTriggered();
                break;
            // Codes 15 and 16 both take an MraidInteractor.Callback: 15 passes it to the static
            // helper o, and 16 calls processLoadCompleted on it directly.
            case 15:
                MraidInteractor.o((MraidInteractor.Callback) value);
                break;
            case 16:
                ((MraidInteractor.Callback) value).processLoadCompleted();
                break;
            case 17:
                ((RichMediaWebView.Callback) value).onError();
                break;
            // Codes 18, 19 and 20 each feed a DiRegistry to a different static helper, so the
            // value must be a DiRegistry or the cast fails.
            case 18:
                VideoModuleInterface.c0((DiRegistry) value);
                break;
            case 19:
                VideoModuleInterface.m((DiRegistry) value);
                break;
            case 20:
                DiPlayerLayer.l((DiRegistry) value);
                break;
            case 21:
                ((VastVideoPlayer.EventListener) value).onAdError();
                break;
            case 22:
                ((VastVideoPlayer.EventListener) value).onComplete();
                break;
            case 23:
                ((com.smaato.sdk.video.vast.player.b_2.b_3) value).d();
                break;
            case 24:
                ((VisibilityTracker) value).destroy();
                break;
            case 25:
                ((VastElementPresenter) value).onContentStartedToLoad();
                break;
            // Code 26 (VAST_RENDER_GONE) lands here, as does any unmatched code. This differs from
            // AdEventConsumer code 20, which calls onRenderProcessGone on a
            // VastElementPresenter.Listener rather than on the presenter itself.
            default:
                ((VastElementPresenter) value).onRenderProcessGone();
        }
    }
}
