/*
 * Packs many one-argument callbacks into one Consumer. Each instance binds a target object and a
 * kind number, and accept casts both the target and the incoming event to the types for that kind,
 * then runs one action. Kinds 0 to 25 have explicit cases, and every other value runs the default
 * VAST player presenter action. The actions forward listener callbacks, tear down trackers,
 * dialogs and views, and fill VAST model builders with a parsed value. Target and kind never
 * change after construction, so an instance always runs the same action on whatever event it
 * receives.
 */
package app.dispatch;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.ad.BannerAdPresenter;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.ad.RewardedAdPresenter;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.tracker.VisibilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenter;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenter;
import com.smaato.sdk.rewarded.csm.RewardedCsmAdPresenterImpl;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.ad.b_2;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.richmedia.widget.d_2;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;
import com.smaato.sdk.video.ad.RewardedVideoAdPresenter;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView;

import java.util.ArrayList;
import java.util.Objects;

public final class CallbackConsumer implements Consumer {
    /**
     * Chooses the case in accept. Kind 26 and any value not listed, negatives included, reach the
     * default branch.
     */
    public final int kind;
    /**
     * Bound once and used by every accept call. For kinds 20 to 25 it is the builder being filled,
     * so each event goes into the same builder.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public CallbackConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object event) {
        // Each case casts target and event to that kind's types, so a wrong pairing throws
        // ClassCastException. Each case ends with break, so only one action runs per call.
        switch (kind) {
            case 0:
                // Static helper calls like this one take the bound target first and the event
                // second.
                BannerCsmAdPresenterImpl.h((BannerCsmAdPresenterImpl) this.target, (AdPresenter.Listener) event);
                break;
            
            case 1:
                BannerViewLoader.u((BannerAdPresenter) this.target, (BannerView) event);
                break;

            case 2:
                ((ArrayList) target).add((String) event);
                break;
                
            case 3: {
                com.smaato.sdk.image.ad.a_2 imageAdTrackerHolder = (com.smaato.sdk.image.ad.a_2) target;
                VisibilityTracker visibilityTracker = (VisibilityTracker) event;
                // Throws NullPointerException for a null holder before the tracker is touched.
                Objects.requireNonNull(imageAdTrackerHolder);

                // The tracker is destroyed first, and then the holder's e is set to null. After
                // that the holder no longer points at a destroyed tracker.
                visibilityTracker.destroy();
                imageAdTrackerHolder.e.set(null);
                break;
            }

            case 4:
                StaticImageAdContentView.b((View) this.target, (View.OnClickListener) event);
                break;

            case 5: {
                InterstitialAd interstitialAd = (InterstitialAd) target;
                EventListener eventListener = (EventListener) event;
                // Here the ad is bound and the listener arrives as the event. The listener is told
                // that this bound ad opened.
                eventListener.onAdOpened(interstitialAd);
                break;
            }

            case 6: {
                InterstitialCsmAdPresenterImpl.a networkEventListener;
                networkEventListener = (InterstitialCsmAdPresenterImpl.a) target;
                InterstitialCsmAdPresenter.Listener listener;
                listener = (InterstitialCsmAdPresenter.Listener) event;
                // The listener receives the outer presenter reached through this$0, not the inner
                // object that was bound.
                listener.onAdOpened(networkEventListener.this$0);
                break;
            }

            case 7: {
                RewardedCsmAdPresenterImpl.a networkEventListener;
                networkEventListener = (RewardedCsmAdPresenterImpl.a) target;
                RewardedCsmAdPresenter.Listener listener;
                listener = (RewardedCsmAdPresenter.Listener) event;
                // Same pattern as kind 6, but for the rewarded presenter and its TTL expiry
                // callback.
                listener.onTTLExpired(networkEventListener.this$0);
                break;
            }

            case 8:
                RewardedCsmModuleInterface.f((RewardedCsmModuleInterface) this.target, (DiRegistry) event);
                break;

            case 9: {
                com.smaato.sdk.richmedia.ad.a_2 adPresenter;
                adPresenter = (com.smaato.sdk.richmedia.ad.a_2) target;
                AdPresenter.Listener listener;
                listener = (BannerAdPresenter.Listener) event;
                // The null check runs before the callback, so a null presenter fails here and not
                // inside the listener.
                Objects.requireNonNull(adPresenter);
                listener.onTTLExpired(adPresenter);
                break;
            }
                
            case 10: {
                com.smaato.sdk.richmedia.ad.a_2.c_2 unloadListener;
                unloadListener = (com.smaato.sdk.richmedia.ad.a_2.c_2) target;
                BannerAdPresenter.Listener listener2;
                listener2 = (BannerAdPresenter.Listener) event;
                // Like kind 6, this reports the outer presenter through this$0, here as unloaded.
                listener2.onAdUnload(unloadListener.this$0);
                break;
            }

            case 11: {
                b_2.a richMediaAttachListener;
                richMediaAttachListener = (b_2.a) target;
                RichMediaAdContentView contentView;
                contentView = (RichMediaAdContentView) event;
                // The outer object's l is cleared before the content view is destroyed.
                // ConsumerDispatcher index 7 does its two similar steps in the opposite order.
                richMediaAttachListener.this$0.l.clear();
                contentView.destroy();
                break;
            }

            case 12:
                RichMediaModuleInterface.m((RichMediaModuleInterface) this.target, (DiRegistry) event);
                break;

            case 13:
                // Passes the bound Rect and the incoming callback to a static method of
                // MraidInteractor.
                MraidInteractor.g((Rect) target, (MraidInteractor.Callback) event);
                break;

            case 14:
                ((MraidInteractor) target).handleAddEventListener((String) event);
                break;
                
            case 15: {
                d_2 richMediaDialogHolder;
                richMediaDialogHolder = (d_2) target;
                Dialog dialog;
                dialog = (Dialog) event;
                Objects.requireNonNull(richMediaDialogHolder);
                // The dialog is dismissed first, and then the holder's a is set to null, so the
                // holder stops pointing at a dismissed dialog.
                dialog.dismiss();
                richMediaDialogHolder.a = null;
                break;
            }

            case 16:
                // Here the content view is bound and the holder type d_2 arrives as the event,
                // which is the reverse of kind 15's binding.
                RichMediaAdContentView.i((RichMediaAdContentView) this.target, (d_2) event);
                break;

            case 17:
                InterstitialVideoAdPresenter.g((InterstitialVideoAdPresenter) this.target, (InterstitialAdPresenter.Listener) event);
                break;

            case 18:
                RewardedVideoAdPresenter.g((RewardedVideoAdPresenter) this.target, (RewardedAdPresenter.OnCloseEnabledListener) event);
                break;
            
            case 19:
                VideoModuleInterface.S((VideoModuleInterface) this.target, (DiRegistry) event);
                break;

            case 20:
                ((Advertiser.Builder) target).setName((String) event);
                break;

            case 21:
                ((Companion.Builder) target).setAdSlotID((String) event);
                break;

            case 22:
                ((Icon.Builder) target).setPxRatio((Float) event);
                break;

            case 23: {
                StaticResource.Builder resource;
                resource = (StaticResource.Builder) target;
                resource.setUri((String) event);
                break;
            }

            case 24:
                ((UniversalAdId.Builder) target).setIdRegistry((String) event);
                break;

            case 25:
                ((Verification.Builder) target).setVerificationParameters((String) event);
                break;
                
            default:
                // Reached for kind 26 and for every other value not listed above.
                VastVideoPlayerPresenter.a((VastVideoPlayerPresenter) this.target, (VastVideoPlayerView) event);
        }
    }
}
