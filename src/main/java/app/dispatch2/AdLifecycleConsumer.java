/*
 * Maps each of 22 int codes, fixed when the instance is built, to one ad-SDK lifecycle or tracking
 * call on the value given to accept. Most branches cast the value and invoke one method on it.
 * Some hand it to static helpers that take a DiRegistry. The code-3 branch wraps a stored string
 * in a plain-text ClipData, sets it as the primary clip and logs. The code is final, so a given
 * instance always takes the same branch, and codes without a case, 21 included, take the default
 * branch.
 */
package app.dispatch2;

import android.content.ClipData;

import com.iab.omid.library.smaato.adsession.AdEvents;
import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.network.execution.NetworkTask;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.notifier.Timer;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import java.util.concurrent.Future;

public final class AdLifecycleConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int actionType;

    /**
     * AD_PRESENTER_RELEASE (0) and REWARDED_PRESENTER_RELEASE (12) both call release, but 12 needs
     * the value to be a RewardedAdPresenter while 0 takes any AdPresenter.
     */
    public static final AdLifecycleConsumer AD_PRESENTER_RELEASE = new AdLifecycleConsumer(0);
    public static final AdLifecycleConsumer VIDEO_VIEWABILITY_MID_POINT = new AdLifecycleConsumer(1);
    public static final AdLifecycleConsumer BROWSER_VIEW_CLOSE = new AdLifecycleConsumer(2);
    public static final AdLifecycleConsumer BROWSER_COPY_LINK = new AdLifecycleConsumer(3);
    public static final AdLifecycleConsumer NETWORK_TASK_CANCEL = new AdLifecycleConsumer(4);
    public static final AdLifecycleConsumer DI_RESOURCE_LOADER_REGISTER = new AdLifecycleConsumer(5);
    public static final AdLifecycleConsumer IMPRESSION_STATE_DETECTED = new AdLifecycleConsumer(6);
    public static final AdLifecycleConsumer TIMER_TIME_PASSED = new AdLifecycleConsumer(7);
    public static final AdLifecycleConsumer VIEWABILITY_START_TRACKING = new AdLifecycleConsumer(8);
    public static final AdLifecycleConsumer OM_VIDEO_MIDPOINT = new AdLifecycleConsumer(9);
    public static final AdLifecycleConsumer OM_AD_IMPRESSION = new AdLifecycleConsumer(10);
    public static final AdLifecycleConsumer REWARDED_MODULE_REGISTER = new AdLifecycleConsumer(11);
    public static final AdLifecycleConsumer REWARDED_PRESENTER_RELEASE = new AdLifecycleConsumer(12);
    public static final AdLifecycleConsumer RICH_MEDIA_MODULE_REGISTER = new AdLifecycleConsumer(13);
    public static final AdLifecycleConsumer MRAID_RESTORE_ORIENTATION = new AdLifecycleConsumer(14);
    public static final AdLifecycleConsumer MRAID_INTERACTOR_CALLBACK = new AdLifecycleConsumer(15);
    public static final AdLifecycleConsumer RICH_MEDIA_AD_VIOLATION_ALERT = new AdLifecycleConsumer(16);
    public static final AdLifecycleConsumer DI_PLAYER_REGISTER = new AdLifecycleConsumer(17);
    public static final AdLifecycleConsumer VAST_SKIPPED = new AdLifecycleConsumer(18);
    public static final AdLifecycleConsumer VAST_UNMUTE = new AdLifecycleConsumer(19);
    public static final AdLifecycleConsumer VIDEO_PAUSED = new AdLifecycleConsumer(20);
    public static final AdLifecycleConsumer VAST_ELEMENT_RENDERED = new AdLifecycleConsumer(21);

    /**
     * The code is not validated; for example, new AdLifecycleConsumer(40) is built without error
     * and later runs the default branch.
     */
    public AdLifecycleConsumer(int actionType) {
        this.actionType = actionType;
    }

    /**
     * accept neither returns a result nor catches anything, so a cast to the wrong type or a null
     * receiver propagates out to the caller.
     */
    @Override
    public final void accept(Object value) {
        switch (this.actionType) {
            case 0:
                ((AdPresenter) value).release();
                break;
            case 1:
                ((VideoViewabilityTracker) value).trackMidPoint();
                break;
            case 2:
                ((BrowserView) value).closeBrowser();
                break;
            // Field h of b holds the text placed in the clip. When h is null the branch logs an
            // error through b.a but does not return, so setPrimaryClip is still called with a clip
            // built from h. The clip label is null, and the debug line is logged only after the
            // clip is set.
            case 3:
                com.smaato.sdk.core.browser.a_2 instance = (com.smaato.sdk.core.browser.a_2) value;
                if (instance.b.h == null) {
                    instance.b.a.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                }
                instance.e.setPrimaryClip(ClipData.newPlainText(null, instance.b.h));
                instance.a.debug(LogDomain.BROWSER, "Link copied");
                break;
            // Here the value is a Future rather than a task object, and it goes to NetworkTask's
            // static helper d.
            case 4:
                NetworkTask.d((Future<?>) value);
                break;
            case 5:
                DiResourceLoaderLayer.b((DiRegistry) value);
                break;
            case 6:
                ImpressionDetector.Callback callback = (ImpressionDetector.Callback) value;
                callback.onImpressionStateDetected();
                break;
            case 7:
                ((Timer.Listener) value).onTimePassed();
                break;
            case 8:
                ((ViewabilityTracker) value).startTracking();
                break;
            case 9:
                ((VideoEvents) value).midpoint();
                break;
            case 10:
                ((AdEvents) value).impressionOccurred();
                break;
            case 11:
                RewardedAdModuleInterface.b((DiRegistry) value);
                break;
            case 12:
                ((RewardedAdPresenter) value).release();
                break;
            case 13:
                RichMediaModuleInterface.i((DiRegistry) value);
                break;
            case 14:
                ((MraidInteractor.Callback) value).processRestoreOriginalOrientation();
                break;
            case 15:
                MraidInteractor.k((MraidInteractor.Callback) value);
                break;
            // Reports the ad violation under the fixed tag JS_ALERT_DIALOG; AdTrackingConsumer
            // code 19 does the same with JS_PROMPT_DIALOG.
            case 16:
                RichMediaWebView.Callback callback2 = (RichMediaWebView.Callback) value;
                callback2.onAdViolation("JS_ALERT_DIALOG", "");
                break;
            // The DiRegistry goes to DiPlayerLayer.y. The other player registrations use l
            // (AdImpressionConsumer 20) and i and f (AdTrackingConsumer 20 and 21).
            case 17:
                DiPlayerLayer.y((DiRegistry) value);
                break;
            case 18:
                ((VastVideoPlayer.EventListener) value).onSkipped();
                break;
            case 19:
                ((VastVideoPlayer.EventListener) value).onUnmute();
                // Casts to the nested b_3 type, as do AdImpressionConsumer code 23 and
                // AdTrackingConsumer's default branch.
                break;
            case 20:
                ((com.smaato.sdk.video.vast.player.b_2.b_3) value).onVideoPaused();
                break;
            // Code 21 (VAST_ELEMENT_RENDERED) and every unmatched code end here, so such values
            // must be a VastElementPresenter.Listener.
            default:
                ((VastElementPresenter.Listener) value).onVastElementRendered();
                break;
        }
    }
}
