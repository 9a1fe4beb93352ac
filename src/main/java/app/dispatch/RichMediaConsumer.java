/*
 * Routes each accept call to one of twenty-six actions, picked by the kind fixed at construction,
 * pairing the stored object with the argument. Most branches deliver a presenter event to a
 * listener (impressions, clicks, expansion, errors, close), forward MRAID properties or errors to
 * callbacks, or wire up views. Cases 22 and 23 set a number on a VAST builder, and the default
 * case hides a VAST element view with an animation. Every branch casts both objects, so the
 * captured type given at construction must match the number chosen.
 */
package app.dispatch;

import android.webkit.WebView;

import callbacks.ViewActionCallback;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.deeplink.UrlLauncher;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.c_2;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialEventsCache;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.mraid.bridge.ErrorListener;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.exception.MraidException;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.utils.AnimationHelper;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.player.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

import java.lang.ref.WeakReference;

import callbacks.ViewActionHandler;

/** Calls a specific method based on a generic call. */
public final class RichMediaConsumer implements Consumer {

	/**
	 * Numbers 0 to 24 name a branch; every other value runs the default AnimationHelper branch.
	 */
	public final int kind;
	public final Object captured;

	public RichMediaConsumer(Object captured, int kind) {
		this.kind = kind;
		this.captured = captured;
	}

	@Override public void accept(Object value) {
		switch(kind) {
			case 0: BannerCsmAdPresenterImpl.g((BannerCsmAdPresenterImpl)captured, (VisibilityTracker)value); break;
			case 1: { BannerCsmAdPresenterImpl$a eventListener = (BannerCsmAdPresenterImpl$a)captured; ((CsmAdPresenter.Listener)value).onAdFailedToLoad(eventListener.this$0); break; }
			case 2: BannerView.d((BannerView)captured, (BannerView.EventListener)value); break;
			case 3: SmaatoSdk.c((AdPresenterNameShaper)captured, (DiRegistry)value); break;
			// Launches the captured launcher's URL against the view's own context. The same view
			// is passed into both the ViewActionCallback of kind 8 and the ViewActionHandler of
			// kind 0 that launchUrl receives.
			case 4: {
				UrlLauncher urlLauncher = (UrlLauncher)captured;
				StaticImageAdContentView view = (StaticImageAdContentView)value;
				urlLauncher.launchUrl(view.getContext(), new ViewActionCallback(view, 8), new ViewActionHandler(view, 0));
				break;
			}
			case 5: { c_2 presenter = (c_2)captured; AdPresenter.Listener listener = (InterstitialAdPresenter.Listener)value; listener.onAdImpressed(presenter); break; }
			// The captured string is the cache key under which a CLOSE event is recorded for each
			// cache passed in.
			case 6: { String key = (String)captured; ((InterstitialEventsCache)value).notifyEvent(key, AdEvent.Type.CLOSE); break; }
			case 7: { InterstitialAd interstitialAd = (InterstitialAd)captured; ((EventListener)value).onAdClicked(interstitialAd); break; }
			case 8: InterstitialCsmAdPresenterImpl.b((InterstitialCsmAdPresenterImpl)captured, (InterstitialCsmAdPresenter.Listener)value); break;
			case 9: OMWebViewViewabilityTracker.b((WebView)captured, (AdSession)value); break;
			case 10: RewardedCsmAdPresenterImpl.h((RewardedCsmAdPresenterImpl)captured, (RewardedCsmAdPresenter.Listener)value); break;
			case 11: { RewardedCsmAdPresenterImpl.a eventListener = (RewardedCsmAdPresenterImpl.a)captured; ((RewardedCsmAdPresenter.Listener)value).onAdStarted(eventListener.this$0); break; }
			case 12: { com.smaato.sdk.richmedia.ad.a_2.c_2 callback = (com.smaato.sdk.richmedia.ad.a_2.c_2)captured; ((BannerAdPresenter.Listener)value).onAdExpanded(callback.this$0); break; }
			// Sends two events for the outer instance reached through this$0, in a fixed order:
			// the listener always sees onAdError before onClose.
			case 13: {
				com.smaato.sdk.richmedia.ad.b_2.d_2 callback = (com.smaato.sdk.richmedia.ad.b_2.d_2)captured;
				InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener)value;
				listener.onAdError(callback.this$0);
				listener.onClose(callback.this$0);
				break;
			}
			case 14: MraidJsProperties.d((MraidException)captured, (ErrorListener)value); break;
			case 15: MraidInteractor.D((MraidLocationProperties)captured, (MraidInteractor.Callback)value); break;
			case 16: MraidPresenterImpl.g((MraidPresenterImpl)captured, (Whatever)value); break;
			case 17: ((MraidInteractor)captured).handlePlayVideo((String)value); break;
			// Every accept on this instance passes its string to RichMediaHtmlUtils.a with the
			// same captured StringBuilder, so repeated calls act on one builder.
			case 18: RichMediaHtmlUtils.a((StringBuilder)captured, (String)value); break;
			case 19: RichMediaAdContentView.g((RichMediaAdContentView)captured, (Whatever)value); break;
			case 20: InterstitialVideoAdPresenter.f((InterstitialVideoAdPresenter)captured, (InterstitialAdPresenter.Listener)value); break;
			case 21: RewardedVideoAdPresenter.e((RewardedVideoAdPresenter)captured, (RewardedAdPresenter.Listener)value); break;
			case 22: ((Icon.Builder)captured).setWidth((Float)value); break;
			case 23: ((MediaFile.Builder)captured).setMaxBitrate((Integer)value); break;
			// Binds the player view in both directions. The presenter keeps only a weak reference,
			// which does not stop the view from being garbage-collected, and the view then
			// receives the presenter.
			case 24: {
				com.smaato.sdk.video.vast.player.b_2 presenter = (com.smaato.sdk.video.vast.player.b_2)captured;
				VideoPlayerView view = (VideoPlayerView)value;
				presenter.i = new WeakReference<>(view);
				view.setVideoPlayerPresenter(presenter);
				// show the muted icon when the player volume is zero
				view.changeMuteIcon(presenter.a.getCurrentVolume() == 0.0F);
				break;
			}
			// Runs for kind 25 and for any number outside 0 to 24.
			default: ((AnimationHelper)captured).hideWithAnim((VastElementView)value); break;
		}
	}
}
