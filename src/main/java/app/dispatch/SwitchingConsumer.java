/*
 * Dispatches each accept call to one of twenty-three actions according to the kind given at
 * construction, combining the stored object with the argument. Branches send CSM, image and
 * interstitial events to listeners, wire banner views to loaders, register a WebView for
 * viewability, and route browser intents and MRAID orientation callbacks. Cases 16 to 20 call a
 * setter on a VAST builder, and the last two cases push video player duration and volume to
 * listeners.
 */
package app.dispatch;

import android.content.Intent;
import android.webkit.WebView;

import browserintent.BrowserIntentConsumer;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.analytics.WebViewViewabilityTracker;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.c_2;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAppOrientation;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.MediaFile;
import com.smaato.sdk.video.vast.player.VideoPlayer;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayer;

/** Calls a specific method based on a generic call. */
public final class SwitchingConsumer implements Consumer {

	/**
	 * Values 0 to 21 select a case; all others run the SystemMediaPlayer default branch.
	 */
	public final int kind;
	public final Object captured;

	public SwitchingConsumer(Object captured, int kind) {
		this.kind = kind;
		this.captured = captured;
	}

	@Override public void accept(Object value) {
		switch(kind) {
			case 0: BannerCsmAdPresenterImpl.e((BannerCsmAdPresenterImpl)captured, (CsmAdPresenter.Listener)value); break;
			// The load event names the outer presenter, reached through this$0 of the captured
			// object.
			case 1: { BannerCsmAdPresenterImpl$a eventListener = (BannerCsmAdPresenterImpl$a)captured; ((CsmAdPresenter.Listener)value).onAdLoaded(eventListener.this$0); break; }
			case 2: BannerCsmModuleInterface.k((BannerCsmModuleInterface)captured, (DiRegistry)value); break;
			case 3: BannerView.l((BannerViewLoader.d_2)captured, (BannerViewLoader)value); break;
			case 4: BannerViewLoader.D((BannerCsmAdPresenter)captured, (BannerView)value); break;
			// Reverses the usual roles: the argument is the receiver, and the captured WebView is
			// what gets registered with it.
			case 5: { WebView webView = (WebView)captured; ((WebViewViewabilityTracker)value).registerAdView(webView); break; }
			// The intent is wrapped with the callback in a BrowserIntentConsumer of kind 2, which
			// is handed to Objects.onNotNull with field f of the callback's outer instance.
			case 6: { a_2$a callback = (a_2$a)captured; Objects.onNotNull(callback.this$0.f, new BrowserIntentConsumer(callback, (Intent)value, 2)); break; }
			case 7: SmaatoSdkBrowserActivity.b((SmaatoSdkBrowserActivity)captured, (com.smaato.sdk.core.browser.a_2)value); break;
			case 8: { com.smaato.sdk.image.ad.a_2 presenter = (com.smaato.sdk.image.ad.a_2)captured; AdPresenter.Listener listener = (BannerAdPresenter.Listener)value; listener.onAdImpressed(presenter); break; }
			case 9: { c_2 presenter = (c_2)captured; AdPresenter.Listener listener = (InterstitialAdPresenter.Listener)value; listener.onAdClicked(presenter); break; }
			case 10: { InterstitialAd interstitialAd = (InterstitialAd)captured; ((EventListener)value).onAdImpression(interstitialAd); break; }
			case 11: InterstitialCsmAdPresenterImpl.d((InterstitialCsmAdPresenterImpl)captured, (CsmAdPresenter.Listener)value); break;
			case 12: OMWebViewViewabilityTracker.a((OMWebViewViewabilityTracker)captured, (AdSession)value); break;
			// Only onClose is sent here, whereas RichMediaConsumer kind 13 sends onAdError first
			// for the same kind of captured callback.
			case 13: { com.smaato.sdk.richmedia.ad.b_2.d_2 callback = (com.smaato.sdk.richmedia.ad.b_2.d_2)captured; ((InterstitialAdPresenter.Listener)value).onClose(callback.this$0); break; }
			case 14: MraidInteractor.c((MraidAppOrientation)captured, (MraidInteractor.Callback)value); break;
			case 15: RewardedVideoAdPresenter.f((RewardedVideoAdPresenter)captured, (RewardedAdPresenter.OnCloseEnabledListener)value); break;
			case 16: ((CompanionAds.Builder)captured).setRequired((CompanionAds.Required)value); break;
			case 17: ((Creative.Builder)captured).setApiFramework((String)value); break;
			case 18: ((Icon.Builder)captured).setProgram((String)value); break;
			case 19: ((Linear.Builder)captured).setSkipOffset((String)value); break;
			case 20: ((MediaFile.Builder)captured).setMinBitrate((Integer)value); break;
			// Reads duration and current volume from the captured player at each call and forwards
			// both to e on the argument, so the values reflect the player's state at call time
			// rather than at construction.
			case 21: { VideoPlayer player = (VideoPlayer)captured; ((com.smaato.sdk.video.vast.player.b_2.b_3)value).e(player.getDuration(), player.getCurrentVolume()); break; }
			// Kind 22 and any number outside 0 to 21 end here.
			default: SystemMediaPlayer.e((SystemMediaPlayer)captured, (VideoPlayer.OnVolumeChangeListener)value); break;
		}
	}
}
