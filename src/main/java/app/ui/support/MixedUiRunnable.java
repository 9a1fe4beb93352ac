/*
 * Runs one of fifteen UI tasks chosen by the type code, casting target to the class each task
 * expects, so a mismatched target fails with ClassCastException when run. Codes 0 to 13 have their
 * own cases, code 6 does nothing, and every other value runs VastVideoPlayerPresenter.c on the
 * target. Most cases forward to a method on the target or on its enclosing object. Code 2 resets a
 * flag set while holding two locks.
 */
package app.ui.support;

import androidx.core.widget.ContentLoadingProgressBar;

import ads.seriedetails.OverlayDismissListener;

import app.callbacks.IndexedCallback;
import app.core.FlagTracker;
import app.dispatch2.AdTrackingConsumer;
import app.favourites.MediaAdapter;
import app.favourites.MenuHost;
import app.rewarded.RewardedAdWrapper;
import app.work.WorkQueue;

import com.lorviria.android.R;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.image.ui.StaticImageAdContentView;
import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl$a;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;

import java.util.Arrays;

public final class MixedUiRunnable implements Runnable {
    public final int type;
    public final Object target;


    public MixedUiRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) this.target;
                // 8 is View.GONE, which hides the bar and frees its layout space without going
                // through ContentLoadingProgressBar's delayed hide.
                progressBar.setVisibility(8);
                break;
            case 1:
                final WorkQueue.Item workItem = (WorkQueue.Item) this.target;
                // Same work-item handling as code 2 of MixedActionRunnable.
                workItem.process();
                break;
            case 2:
                final FlagTracker tracker = (FlagTracker) this.target;
                // Takes the tracker's lock and then the flag set's, so clearing active, clearing
                // every flag and setting needsSync happen together for any code that synchronizes
                // on either object.
                synchronized (tracker) {
                    tracker.active = false;
                    final FlagTracker.FlagSet flagSet = tracker.flagSet;
                    synchronized (flagSet) {
                        Arrays.fill(flagSet.flags, false);
                        flagSet.needsSync = true;
                    }
                }
                break;
            case 3:
                final MenuHost.MenuHostHolder holder = (MenuHost.MenuHostHolder) this.target;
                // Forces a refresh through the menu host's listener.
                holder.this$0.listener.refresh(true);
                break;
            case 4:
                final MediaAdapter.MediaViewHolder mediaHolder = (MediaAdapter.MediaViewHolder) this.target;
                // Forces a refresh through the adapter's owner.
                mediaHolder.this$0.owner.refresh(true);
                break;
            case 5:
                final SerieDetailsActivity serieDetailsActivity1 = (SerieDetailsActivity) this.target;
                // Same overlay setup as case 5 of MixedActionRunnable, except that dismissal goes
                // to an OverlayDismissListener for this activity; it is stored in the field before
                // show().
                serieDetailsActivity1.introductoryOverlay = new IntroductoryOverlay.Builder(
                        serieDetailsActivity1, serieDetailsActivity1.castButton
                )
                        .setTitleText(serieDetailsActivity1.getString(R.string.introducing_cast))
                        .setOverlayColor(R.color.primary)
                        .setSingleTime()
                        .setOnOverlayDismissedListener(
                                new OverlayDismissListener(serieDetailsActivity1)
                        )
                        .build();
                serieDetailsActivity1.introductoryOverlay.show();
                break;
            case 6:
                // The source's manifest refresh starts its private startLoadingManifest() in
                // ExoPlayer 2.14, so that step can't be taken from here.
                break;
            case 7:
                BannerView.m((BannerView) this.target);
                break;
            case 8:
                ((BannerViewLoader) this.target).destroy();
                break;
            case 9:
                final BannerViewLoader.b_2 loaderListener = (BannerViewLoader.b_2) this.target;
                // Runs triggerAdReloadOnBannerExpandedCollapsed on the banner held by
                // bannerViewRef.
                Objects.onNotNull(loaderListener.this$0.bannerViewRef.get(), BannerView::triggerAdReloadOnBannerExpandedCollapsed);
                break;
            case 10:
                ((StaticImageAdContentView) this.target).showProgressIndicator(false);
                break;
            case 11:
                final InterstitialCsmAdImpl$a listener11 = (InterstitialCsmAdImpl$a) this.target;
                // Notifies listeners registered under listenerKey of a click.
                listener11.this$0.interstitialEventsCache.notifyEvent(listener11.this$0.listenerKey, AdEvent.Type.CLICK);
                break;
            case 12:
                final RewardedAdWrapper.Callback callback = (RewardedAdWrapper.Callback) this.target;
                final RewardedAdWrapper rewardedAd = callback.this$0;
                // Tells the wrapper's listener that the rewarded ad started.
                rewardedAd.listener.onAdStarted(rewardedAd);
                break;
            case 13:
                final com.smaato.sdk.richmedia.ad.a_2.c_2 resolveListener = (com.smaato.sdk.richmedia.ad.a_2.c_2) this.target;
                // Logs the bad URL, then hands the object from reference h to
                // RICH_MEDIA_PROGRESS_HIDE and the object from reference i to an IndexedCallback
                // with code 1.
                resolveListener.this$0.a.error(LogDomain.AD, "The url seems to be invalid");
                Objects.onNotNull(resolveListener.this$0.h.get(),
                        AdTrackingConsumer.RICH_MEDIA_PROGRESS_HIDE);
                Objects.onNotNull(resolveListener.this$0.i.get(),
                        new IndexedCallback(resolveListener, 1));
                break;
            default:
                VastVideoPlayerPresenter.c((VastVideoPlayerPresenter) this.target);
                break;
        }
    }
}
