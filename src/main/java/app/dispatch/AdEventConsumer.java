/*
 * Packs one of twenty-two single-argument actions into a Consumer. The constructor stores an
 * object and a case number, and each accept call passes its argument, together with that stored
 * object, to the action the number picks. The same instance can be called any number of times, and
 * because both fields are final the chosen action never changes. Cases 15 to 20 and the default
 * case set one field on a VAST model builder. The other cases forward listener, tracker or
 * registry events into SDK presenters, views and modules.
 */
package app.dispatch;

import browsertext.BrowserTextConsumer;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.analytics.VideoViewabilityTracker;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.core.init.AdPresenterModuleInterfaceUtils;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ad.c_2$b;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialRequestError;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.openmeasurement.OMVideoViewabilityTrackerDecorator;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

/** Calls a specific method based on a generic call. */
public final class AdEventConsumer implements Consumer {

	/**
	 * Selects the branch in accept. Numbers 0 to 20 pick a case, and any other value, negatives
	 * included, falls to the default Wrapper.Builder branch.
	 */
	public final int kind;
	/**
	 * Bound once at construction. Its runtime type must match what the chosen branch casts it to,
	 * or accept throws ClassCastException.
	 */
	public final Object captured;

	public AdEventConsumer(Object captured, int kind) {
		this.kind = kind;
		this.captured = captured;
	}

	/**
	 * The argument is cast per branch as well, so a value of the wrong type fails with
	 * ClassCastException. A null argument fails with NullPointerException in branches that call a
	 * method on it.
	 */
	@Override public void accept(Object value) {
		switch(kind) {
			// The listener is told about TTL expiry for the outer presenter, reached through
			// this$0 of the captured object, not for the captured object itself.
			case 0: { BannerCsmAdPresenterImpl$a eventListener = (BannerCsmAdPresenterImpl$a)captured; ((AdPresenter.Listener)value).onTTLExpired(eventListener.this$0); break; }
			case 1: BannerView.f((AutoReloadInterval)captured, (BannerViewLoader)value); break;
			case 2: BannerView.e((BannerView)captured, (BannerView.EventListener)value); break;
			// The string is wrapped with the callback in a BrowserTextConsumer of kind 1, which is
			// handed to Objects.onNotNull together with field f of the callback's outer instance.
			case 3: { a_2$a callback = (a_2$a)captured; Objects.onNotNull(callback.this$0.f, new BrowserTextConsumer(callback, (String)value, 1)); break; }
			case 4: AdPresenterModuleInterfaceUtils.a((AdPresenterModuleInterface)captured, (DiRegistry)value); break;
			case 5: { com.smaato.sdk.image.ad.a_2 presenter = (com.smaato.sdk.image.ad.a_2)captured; AdPresenter.Listener listener = (BannerAdPresenter.Listener)value; listener.onTTLExpired(presenter); break; }
			// Clears field f on the captured object's outer instance first, then destroys the
			// VisibilityTracker given as the argument; the captured object serves only to reach
			// that outer instance.
			case 6: {
				c_2$b attachListener = (c_2$b)captured;
				VisibilityTracker tracker = (VisibilityTracker)value;
				attachListener.this$0.f.set(null);
				tracker.destroy();
				break;
			}
			// The error is fixed at construction, so every listener passed to this instance
			// receives the same InterstitialRequestError.
			case 7: { InterstitialRequestError error = (InterstitialRequestError)captured; ((EventListener)value).onAdFailedToLoad(error); break; }
			case 8: OMVideoViewabilityTracker.f((OMVideoViewabilityTracker)captured, (AdSession)value); break;
			case 9: OMVideoViewabilityTrackerDecorator.d((VideoViewabilityTracker.VideoProps)captured, (OMVideoViewabilityTracker)value); break;
			case 10: RewardedCsmAdPresenterImpl.g((RewardedCsmAdPresenterImpl)captured, (RewardedCsmAdPresenter.Listener)value); break;
			case 11: MraidInteractor.x((MraidInteractor)captured, (MraidInteractor.Callback)value); break;
			case 12: MraidInteractor.w((MraidExposureProperties)captured, (MraidInteractor.Callback)value); break;
			case 13: MraidPresenterImpl.h((MraidPresenterImpl)captured, (Whatever)value); break;
			case 14: RewardedVideoAdPresenter.h((RewardedVideoAdPresenter)captured, (RewardedAdPresenter.Listener)value); break;
			// Cases 15 to 20 fill one field of the VAST builder held as the captured object, using
			// the argument as the field value.
			case 15: ((Ad.Builder)captured).setSequence((Integer)value); break;
			case 16: ((AdSystem.Builder)captured).setVersion((String)value); break;
			case 17: ((Icon.Builder)captured).setDuration((String)value); break;
			case 18: ((InLine.Builder)captured).setAdServingId((String)value); break;
			case 19: ((Tracking.Builder)captured).setVastEvent((VastEvent)value); break;
			case 20: ((UniversalAdId.Builder)captured).setValue((String)value); break;
			// Runs for kind 21 and for every number outside 0 to 20; the argument must be a List,
			// which becomes the wrapper's creatives.
			default: ((Wrapper.Builder)captured).setCreatives((List)value); break;
		}
	}
}
