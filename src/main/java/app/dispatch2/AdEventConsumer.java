/*
 * Turns a single int code into one fixed ad-SDK action, so a shared instance can be handed
 * anywhere a Consumer is expected. The code is stored once at construction and never changes. Each
 * call to accept switches on it, casts the incoming value to the type that branch needs and then
 * calls into it. The public constants are preallocated instances for most codes, and any code
 * without its own case, including 21, runs the default branch.
 */
package app.dispatch2;

import android.webkit.CookieSyncManager;

import com.iab.omid.library.smaato.adsession.AdEvents;
import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.deeplink.DiDeepLinkLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import app.dispatch.ActionConsumer;
import app.listeners.ConnectionStreamCloser;
import app.ui.listeners2.TypedCallback;

import java.net.HttpURLConnection;

public final class AdEventConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int actionType;

    /**
     * Each constant's argument must match a case label below; for example BANNER_AD_CLICK carries
     * 0 and so reaches the onAdClicked branch.
     */
    public static final AdEventConsumer BANNER_AD_CLICK = new AdEventConsumer(0);
    public static final AdEventConsumer BANNER_LOAD = new AdEventConsumer(1);
    public static final AdEventConsumer BANNER_FAILED_LOAD = new AdEventConsumer(2);
    public static final AdEventConsumer VIEWABILITY_START_TRACKING = new AdEventConsumer(3);
    public static final AdEventConsumer OM_PLAYER_STATE = new AdEventConsumer(4);
    /**
     * Codes jump from 4 to 6 here, so no constant carries 5; the startSync branch runs only for an
     * instance built directly with new AdEventConsumer(5).
     */
    public static final AdEventConsumer BROWSER_GO_BACK = new AdEventConsumer(6);
    public static final AdEventConsumer DI_DEEP_LINK_REGISTER = new AdEventConsumer(7);
    public static final AdEventConsumer CONNECTION_CLOSE = new AdEventConsumer(8);
    public static final AdEventConsumer VIEWABILITY_IMPRESSION = new AdEventConsumer(9);
    public static final AdEventConsumer AD_EVENTS_IMPRESSION = new AdEventConsumer(10);
    public static final AdEventConsumer VIDEO_COMPLETE = new AdEventConsumer(11);
    public static final AdEventConsumer OM_PAUSED = new AdEventConsumer(12);
    public static final AdEventConsumer DI_REWARDED_REPOSITORY_REGISTER = new AdEventConsumer(13);
    public static final AdEventConsumer MRAID_COLLAPSE_ALT = new AdEventConsumer(14);
    public static final AdEventConsumer MRAID_VISIBILITY_CHECK_ALT = new AdEventConsumer(15);
    public static final AdEventConsumer MEDIA_FILE_PARSE_ERROR = new AdEventConsumer(16);
    public static final AdEventConsumer VAST_VIDEO_IMPRESSION = new AdEventConsumer(17);
    public static final AdEventConsumer VAST_PROGRESS_HIDE = new AdEventConsumer(18);
    public static final AdEventConsumer VAST_PLAYER_RESET = new AdEventConsumer(19);
    public static final AdEventConsumer VAST_RENDER_GONE = new AdEventConsumer(20);
    public static final AdEventConsumer VAST_CONTENT_LOADED = new AdEventConsumer(21);

    /**
     * Any int is accepted, and values outside 0 to 20 are not rejected; they fall through to the
     * default branch when accept runs.
     */
    public AdEventConsumer(int actionType) {
        this.actionType = actionType;
    }

    /**
     * The value must already have the type the current case casts to. A mismatch throws
     * ClassCastException at the cast, and a null value in a branch that calls a method on it
     * throws NullPointerException.
     */
    @Override
    public final void accept(Object value) {
        switch (this.actionType) {
            case 0:
                ((BannerView) value).onAdClicked();
                break;
            case 1:
                BannerViewLoader.G((BannerView) value);
                break;
            case 2:
                ((BannerView) value).onAdFailedToLoad(BannerError.AD_UNLOADED);
                break;
            // Same call as AdLifecycleConsumer code 8, so either constant starts viewability
            // tracking in the same way.
            case 3:
                ((ViewabilityTracker) value).startTracking();
                break;
            case 4:
                ((VideoViewabilityTracker) value).trackPlayerStateChange();
                break;
            case 5:
                ((CookieSyncManager) value).startSync();
                break;
            // Reads field e of the object in field b and passes it through requireNonNull before
            // goBack is called on the result.
            case 6:
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) value).b.e).goBack();
                break;
            case 7:
                DiDeepLinkLayer.e((DiRegistry) value);
                break;
            // Both doSilently calls get the connection before disconnect is issued; moving
            // disconnect earlier would hand them a connection that has already been disconnected.
            case 8:
                HttpURLConnection connection = (HttpURLConnection) value;
                Objects.doSilently(new TypedCallback(connection, 18));
                Objects.doSilently(new ConnectionStreamCloser(connection, 14));
                connection.disconnect();
                break;
            case 9:
                ((ViewabilityTracker) value).trackImpression();
                break;
            case 10:
                ((AdEvents) value).impressionOccurred();
                break;
            case 11:
                ((VideoEvents) value).complete();
                break;
            case 12:
                ((OMVideoViewabilityTracker) value).trackPaused();
                break;
            case 13:
                DiRewardedAdRepositoryLayer.a((DiRegistry) value);
                break;
            // Codes 14 and 15 make the same calls as AdTrackingConsumer codes 16 and 17.
            case 14:
                ((MraidInteractor.Callback) value).processCollapse();
                break;
            case 15:
                ((MraidInteractor.Callback) value).processVisibilityParamsCheck();
                break;
            case 16:
                MediaFileParser.d((ParseError) value);
                break;
            case 17:
                ((VastVideoPlayer.EventListener) value).onVideoImpression();
                break;
            case 18:
                ((VastVideoPlayerView) value).showProgressIndicator(false);
                break;
            // Teardown order: g goes to Objects.onNotNull with ActionConsumer.videoSkipped, then i
            // is cleared and a() runs, and only then is field a stopped and released. Release is
            // the last step, so nothing in this branch touches field a after it.
            case 19:
                com.smaato.sdk.video.vast.player.b_2 player = (com.smaato.sdk.video.vast.player.b_2) value;
                Objects.onNotNull(player.g, ActionConsumer.videoSkipped);
                player.i.clear();
                player.a();
                player.a.stop();
                player.a.release();
                break;
            case 20:
                ((VastElementPresenter.Listener) value).onRenderProcessGone();
                break;
            // Reached by code 21 (VAST_CONTENT_LOADED) and by any other code with no case, such as
            // 22 or -1, so such a value must be a VastElementPresenter.
            default:
                ((VastElementPresenter) value).onContentLoaded();
                break;
        }
    }
}
