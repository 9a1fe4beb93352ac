/*
 * Bundles twenty-three Consumer implementations in one class. Each public static instance holds a
 * fixed index, and accept uses that index to decide what to do with the single object it receives.
 * Five indexes treat the argument as a DiRegistry and pass it to a static method of the banner,
 * configuration, network, violation-reporter or rich-media code. Most others cast it to one SDK or
 * IAB Open Measurement type and call a single no-argument method on it, such as release, start,
 * cancel or onResumed. Every branch casts first, so the caller must pair each constant with an
 * object of the type its case expects.
 */
package ef;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;

public final class SessionActionConsumer implements Consumer {

    /**
     * Each constant's action is fixed by its number, which must match the case in accept; the name
     * is only a label.
     */
    public static final SessionActionConsumer bannerModule = new SessionActionConsumer(0);
    public static final SessionActionConsumer adPresenter = new SessionActionConsumer(1);
    public static final SessionActionConsumer videoTracker = new SessionActionConsumer(2);
    public static final SessionActionConsumer browserPauser = new SessionActionConsumer(3);
    public static final SessionActionConsumer browserSync = new SessionActionConsumer(4);
    public static final SessionActionConsumer configuration = new SessionActionConsumer(5);
    public static final SessionActionConsumer lifecycle = new SessionActionConsumer(6);
    public static final SessionActionConsumer networkRegistry = new SessionActionConsumer(7);
    public static final SessionActionConsumer violationRegistry = new SessionActionConsumer(8);
    public static final SessionActionConsumer imageAdView = new SessionActionConsumer(9);
    public static final SessionActionConsumer videoEvents = new SessionActionConsumer(10);
    public static final SessionActionConsumer adSession = new SessionActionConsumer(11);
    public static final SessionActionConsumer omVideoTracker = new SessionActionConsumer(12);
    public static final SessionActionConsumer rewardedEvent = new SessionActionConsumer(13);
    public static final SessionActionConsumer task = new SessionActionConsumer(14);
    public static final SessionActionConsumer richMediaRegistry = new SessionActionConsumer(15);
    public static final SessionActionConsumer mraidCallback = new SessionActionConsumer(16);
    public static final SessionActionConsumer webViewCallback = new SessionActionConsumer(17);
    public static final SessionActionConsumer adParser = new SessionActionConsumer(18);
    public static final SessionActionConsumer parseError = new SessionActionConsumer(19);
    public static final SessionActionConsumer eventListener = new SessionActionConsumer(20);
    public static final SessionActionConsumer videoCompletion = new SessionActionConsumer(21);
    /**
     * Index 22 is handled by the default branch in accept.
     */
    public static final SessionActionConsumer elementPresenter = new SessionActionConsumer(22);

    // Selects which action this shared instance performs.
    public final int index;

    /**
     * Any int is accepted, and numbers that accept has no case for fall to its default branch.
     */
    public SessionActionConsumer(final int index) {
        this.index = index;
    }

    /**
     * Returns nothing and keeps no state, so the whole effect lies in the method it calls. An
     * object of the wrong type for the index ends in a ClassCastException at the cast. A null
     * argument passes the cast and, in branches that call a method or read a field on it, raises
     * NullPointerException.
     */
    @Override
    public final void accept(final Object object) {
        switch (this.index) {
            case 0:
                // Indexes 0, 5, 7, 8 and 15 all expect a DiRegistry and pass it to a static method
                // of the matching module. Most other branches act on the received object itself.
                com.smaato.sdk.banner.framework.BannerModuleInterface.d((com.smaato.sdk.core.di.DiRegistry) object);
                break;
            case 1:
                ((com.smaato.sdk.core.ad.AdPresenter) object).release();
                break;
            case 2:
                ((com.smaato.sdk.core.analytics.VideoViewabilityTracker) object).trackThirdQuartile();
                break;
            case 3:
                // Reads through two fields of the received object and passes the result through
                // the SDK's Objects.requireNonNull before calling onPause on it.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.a_2) object).b.e).onPause();
                break;
            case 4:
                ((com.smaato.sdk.core.browser.a_2) object).b.d.startSync();
                break;
            case 5:
                com.smaato.sdk.core.config.DiConfiguration.a((com.smaato.sdk.core.di.DiRegistry) object);
                break;
            case 6:
                ((com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner.Listener) object).onFirstActivityStarted();
                break;
            case 7:
                com.smaato.sdk.core.network.DiNetworkLayer.m((com.smaato.sdk.core.di.DiRegistry) object);
                break;
            case 8:
                com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer.d((com.smaato.sdk.core.di.DiRegistry) object);
                break;
            case 9:
                ((com.smaato.sdk.image.ui.StaticImageAdContentView) object).showProgressIndicator(false);
                break;
            case 10:
                ((com.iab.omid.library.smaato.adsession.video.VideoEvents) object).bufferFinish();
                break;
            case 11:
                ((com.iab.omid.library.smaato.adsession.AdSession) object).start();
                break;
            case 12:
                ((com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker) object).trackCompleted();
                break;
            case 13:
                ((com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent) object).onDestroy();
                break;
            case 14:
                ((com.smaato.sdk.core.Task) object).cancel();
                break;
            case 15:
                com.smaato.sdk.richmedia.framework.RichMediaModuleInterface.n((com.smaato.sdk.core.di.DiRegistry) object);
                break;
            case 16:
                ((com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor.Callback) object).processVisibilityParamsCheck();
                break;
            case 17:
                ((com.smaato.sdk.richmedia.widget.RichMediaWebView.Callback) object).onRenderProcessGone();
                break;
            case 18:
                // Passes the ParseError to a static method of AdParser rather than calling a
                // method on the error.
                com.smaato.sdk.video.vast.parser.AdParser.c((com.smaato.sdk.video.vast.parser.ParseError) object);
                break;
            case 19:
                com.smaato.sdk.video.vast.parser.ParseError element = (com.smaato.sdk.video.vast.parser.ParseError) object;
                break;
            case 20:
                ((com.smaato.sdk.video.vast.player.VastVideoPlayer.EventListener) object).onResumed();
                break;
            case 21:
                ((com.smaato.sdk.video.vast.player.b_2.b_3) object).onVideoCompleted();
                break;
            // Handles index 22 and every other number without a case, so a mismatched index
            // invokes onConfigurationChanged on whatever object arrives. It fails at the cast if
            // that object is not a VastElementPresenter.
            default:
                ((com.smaato.sdk.video.vast.widget.element.VastElementPresenter) object).onConfigurationChanged();
                break;
        }
    }
}
