/*
 * Bundles fourteen single-argument operations into one Consumer picked by an integer code, with
 * one shared instance per code declared as constants. accept casts the target to the type its
 * branch expects. It then calls a tracking, callback or view method on that target, or passes it
 * to a static helper. A target of any other type fails with ClassCastException.
 */
package app.tracking;

import android.widget.ImageButton;

import com.iab.omid.library.smaato.adsession.video.VideoEvents;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.tracker.VisibilityTrackerListener;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.interstitial.InterstitialAdActivity$a;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$c;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class VideoTrackerAction implements Consumer {

    /**
     * Fixed at construction. Codes 13 and up, and negative codes, all land in the default branch,
     * which calls detachView on a VastElementPresenter.
     */
    public final int action;

    public VideoTrackerAction(int action) {
        this.action = action;
    }

    /**
     * Each constant carries only its code, so one instance can be reused by every caller.
     * presenterDetached, with code 13, relies on the default branch.
     */
    public static final VideoTrackerAction resumed = new VideoTrackerAction(0);
    public static final VideoTrackerAction impressionTriggered = new VideoTrackerAction(1);
    public static final VideoTrackerAction visibilityHappened = new VideoTrackerAction(2);
    public static final VideoTrackerAction webViewInit = new VideoTrackerAction(3);
    public static final VideoTrackerAction buttonShown = new VideoTrackerAction(4);
    public static final VideoTrackerAction trackingStopped = new VideoTrackerAction(5);
    public static final VideoTrackerAction thirdQuartile = new VideoTrackerAction(6);
    public static final VideoTrackerAction midPoint = new VideoTrackerAction(7);
    public static final VideoTrackerAction adViolation = new VideoTrackerAction(8);
    public static final VideoTrackerAction playerInit = new VideoTrackerAction(9);
    public static final VideoTrackerAction adClicked = new VideoTrackerAction(10);
    public static final VideoTrackerAction progressShown = new VideoTrackerAction(11);
    public static final VideoTrackerAction mraidInit = new VideoTrackerAction(12);
    public static final VideoTrackerAction presenterDetached = new VideoTrackerAction(13);

    @Override
    public final void accept(Object target) {
        // Casts differ per branch, so an instance must only be given targets of the type its own
        // code expects.
        switch (action) {
            case 0:
                ((VideoViewabilityTracker) target).trackResumed();
                break;
            case 1:
                ((CsmAdInteractor.Callback) target).onImpressionTriggered();
                break;
            case 2:
                ((VisibilityTrackerListener) target).onVisibilityHappen();
                break;
            case 3:
                DiWebViewLayer.c((DiRegistry) target);
                break;
            // Shows the button, since 0 equals View.VISIBLE. The braces scope the local that holds
            // the static read.
            case 4: {
                // static read kept; it triggers class initialisation
                int ignored = InterstitialAdActivity$a.b;
                ((ImageButton) target).setVisibility(0);
                break;
            }
            case 5:
                ((ViewabilityTracker) target).stopTracking();
                break;
            case 6:
                ((VideoEvents) target).thirdQuartile();
                break;
            case 7:
                ((OMVideoViewabilityTracker) target).trackMidPoint();
                break;
            // Reports a violation named JS_CONFIRM_DIALOG, with an empty second argument, to the
            // rich media web view callback.
            case 8: {
                // static read kept; it triggers class initialisation
                int ignored = RichMediaWebView$c.b;
                ((RichMediaWebView.Callback) target).onAdViolation("JS_CONFIRM_DIALOG", "");
                break;
            }
            case 9:
                DiPlayerLayer.d((DiRegistry) target);
                break;
            case 10:
                ((VastVideoPlayer.EventListener) target).onAdClick();
                break;
            // Always passes true, so this branch can only show the progress indicator, never hide
            // it.
            case 11:
                ((VastVideoPlayerView) target).showProgressIndicator(true);
                break;
            case 12:
                DiMacros.q((DiRegistry) target);
                break;
            default:
                ((VastElementPresenter) target).detachView();
        }
    }
}
