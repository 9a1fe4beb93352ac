/*
 * Another index-driven Consumer: each instance binds one object and an index, and accept runs one
 * action on the bound object with the incoming argument. A nested chain of equality and inequality
 * tests picks the action instead of a switch. Indexes 0 to 23 each lead to their own action, and
 * any other value runs the VideoPlayerView surface helper. The actions cover banner, interstitial
 * and rewarded presenter callbacks, an exception hand-off with an AtomicReference, launching a URL
 * from an image ad, viewability setup, MRAID helpers and VAST model builder setters. The bound
 * object and index are final, so each instance always repeats the same action.
 */
package app.dispatch;

import android.view.Surface;
import android.view.View;
import android.webkit.WebView;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.csm.CsmAdContentView;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.network.execution.NetworkActions;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.interstitial.InterstitialEventsCache;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTrackerDecorator;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.ad.a_2;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.player.b_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import callbacks.ViewActionCallback;
import callbacks.ViewActionHandler;

public final class ConsumerDispatcher implements Consumer {
    /**
     * Each value from 0 to 23 leads to its own branch. Some values are tested with == and others
     * with !=, so the code for a value may sit in an else block far below its test.
     */
    public final int index;
    public final Object obj;

    /**
     * Arguments come object first and index second.
     */
    public ConsumerDispatcher(Object obj, int index) {
        this.index = index;
        this.obj = obj;
    }
    
    @Override
    public final void accept(Object arg) {
        // Copies the field once so that every test in the chain reads the same value.
        final int index = this.index;
        // To find a value's branch, follow the != tests to their matching else. Index 0 is the
        // outermost else at the bottom, 2 is the URL launch else, 4 is the onAdClosed else, 5 is
        // the WebView decorator else, 6 is the rewarded onAdClosed else, and 7 is the
        // destroy-and-clear else.
        if (index != 0) {
            if (index == 1) {
                // Passes the bound AtomicReference and the exception to a static method of
                // NetworkActions.
                NetworkActions.a((AtomicReference) this.obj, (Exception) arg);
            } else if (index != 2) {
                if (index == 3) {
                    InterstitialAdActivity.d((InterstitialAdActivity) this.obj, (InterstitialEventsCache) arg);
                } else if (index != 4) {
                    if (index != 5) {
                        if (index != 6) {
                            if (index != 7) {
                                if (index == 8) {
                                    ((WebViewViewabilityTracker) this.obj).registerFriendlyObstruction((View) arg);
                                } else  if (index != 9) {
                                    if (index != 10) {
                                        if (index == 11) {
                                            // The same StringBuilder is bound for the instance's
                                            // lifetime, so every Boolean passed in goes to a
                                            // static HTML helper together with that one builder.
                                            RichMediaHtmlUtils.c((StringBuilder) this.obj, (Boolean) arg);
                                        } else if (index != 12) {
                                            if (index == 13) {
                                                RewardedVideoAdPresenter.l((RewardedVideoAdPresenter) this.obj, (RewardedAdPresenter.Listener) arg);
                                            } else if (index != 14) {
                                                if (index == 15) {
                                                    ((AdParameters.Builder) this.obj).setXmlEncoded((Boolean) arg);
                                                } else if (index != 16) {
                                                    if (index == 17) {
                                                        ((AdSystem.Builder) this.obj).setServerName((String) arg);
                                                    } else if (index != 18) {
                                                        if (index != 19) {
                                                            if (index == 20) {
                                                                ((Tracking.Builder) this.obj).setOffset((String) arg);
                                                            } else if (index != 21) {
                                                                if (index != 22) {
                                                                    if (index != 23) {
                                                                        // Reached for any index other than 0 to 23,
                                                                        // negatives included. It passes the bound Surface
                                                                        // and the player argument to a static method of
                                                                        // VideoPlayerView.
                                                                        VideoPlayerView.l((Surface) this.obj, (b_2) arg);
                                                                    } else {
                                                                        ((Wrapper.Builder) this.obj).setFollowAdditionalWrappers((Boolean) arg);
                                                                    }
                                                                } else {
                                                                    ((Verification.Builder) this.obj).setVendor((String) arg);
                                                                }
                                                            } else {
                                                                ((VastBeacon.Builder) this.obj).setId((String) arg);
                                                            }
                                                        } else {
                                                            ((Icon.Builder) this.obj).setOffset((String) arg);
                                                        }
                                                    } else {
                                                        ((Companion.Builder) this.obj).setExpandedHeight((Float) arg);
                                                    }
                                                } else {
                                                    ((Ad.Builder) this.obj).setConditionalAd((Boolean) arg);
                                                }
                                            } else {
                                                // Index 14 passes the bound module interface and the
                                                // registry to a static method.
                                                VideoModuleInterface.I((VideoModuleInterface) this.obj, (DiRegistry) arg);
                                            }
                                        } else {
                                            // Index 12 passes the bound interstitial video
                                            // presenter and the listener to a static method.
                                            InterstitialVideoAdPresenter.d((InterstitialVideoAdPresenter) this.obj, (InterstitialAdPresenter.Listener) arg);
                                        }
                                    } else {
                                        // Index 10 passes the bound MRAID presenter and the
                                        // content view to a static method.
                                        MraidPresenterImpl.e((MraidPresenterImpl) this.obj, (RichMediaAdContentView) arg);
                                    }
                                } else {
                                    // Index 9 binds an MraidException and receives the error
                                    // listener, then passes both to a static method of
                                    // MraidJsProperties.
                                    MraidJsProperties.c((MraidException) this.obj, (ErrorListener) arg);
                                }
                            } else {
                                // Index 7 destroys the content view and then clears the
                                // presenter's h. A null presenter throws NullPointerException
                                // before the view is destroyed.
                                a_2 presenter = (a_2) this.obj;
                                RichMediaAdContentView adContentView = (RichMediaAdContentView) arg;
                                Objects.requireNonNull(presenter);
                                adContentView.destroy();
                                presenter.h.clear();
                            }
                        } else {
                            ((RewardedCsmAdPresenter.Listener) arg).onAdClosed(((RewardedCsmAdPresenterImpl.a) this.obj).this$0);
                        }
                    } else {
                        // Index 5 binds a WebView and receives the tracker, then passes both to a
                        // static method of the decorator.
                        OMWebViewViewabilityTrackerDecorator.c((WebView) this.obj, (OMWebViewViewabilityTracker) arg);
                    }
                }  else {
                    ((EventListener) arg).onAdClosed((InterstitialAd) this.obj);
                }
            } else {
                // Index 2 launches a URL with the image ad view's own context. It passes a
                // ViewActionHandler and a ViewActionCallback, each built on that view with the
                // value 1.
                UrlLauncher urlLauncher = (UrlLauncher) this.obj;
                StaticImageAdContentView adContentView = (StaticImageAdContentView) arg;

                urlLauncher.launchUrl(adContentView.getContext(), new ViewActionHandler(adContentView, 1),
                        new ViewActionCallback(adContentView, 1));
            }
        } else {
            // Index 0 ends up here, at the outermost else.
            BannerCsmAdPresenterImpl.l((BannerCsmAdPresenterImpl) this.obj, (CsmAdContentView) arg);
        }
    }
}
