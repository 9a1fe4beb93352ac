/*
 * Runs one of nineteen actions picked by the type code given at construction, casting target to
 * the class that action expects. A target of the wrong class therefore fails with
 * ClassCastException when run. Codes 0 to 17 each have their own case, and every other value falls
 * to the default, which deletes stored unapproved crash reports. Most cases forward to a method on
 * the target or on an object it refers to. Code 1 loads emoji font metadata and reports success or
 * failure back through the loader.
 */
package app.ui.support;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;

import kotlin.collections.ArraysKt;
import app.comparators.FileOrderComparator;
import app.core.DetailsController2;
import app.core.GenreObserver;
import org.acra.ACRA;
import app.dispatch2.AdTrackingConsumer;
import app.dispatch.SwitchingConsumer;
import app.fonts.FontResult;
import org.acra.log.ACRALog;
import org.acra.log.AndroidLogDelegate;
import app.reports.UnapprovedReportCleaner;
import app.rewarded.RewardedAdWrapper;
import app.tracing.TraceSupport;
import app.typeface.FontFiles;
import app.typeface.TypefaceSupport;
import app.ui.listeners2.CallbackDispatcher2;
import app.work.WorkQueue;

import com.lorviria.android.R;
import com.lorviria.android.ui.moviedetails.MovieNotificationLaunchActivity;
import com.criteo.publisher.advancednative.CriteoNativeLoader;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.ViewUtils;
import com.smaato.sdk.interstitial.AdEvent;
import com.smaato.sdk.interstitial.InterstitialAdActivity$b;
import com.smaato.sdk.interstitial.csm.InterstitialCsmAdImpl$a;
import com.smaato.sdk.rewarded.RewardedError;
import com.smaato.sdk.richmedia.widget.ResizeManager;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Runnable that performs one of several actions on its target, chosen by type.
 */
public final class MixedActionRunnable implements Runnable {
    /**
     * Selects the action taken by run; fixed at construction.
     */
    public final int type;
    /**
     * Object the action works on; its class must match what the chosen case casts to.
     */
    public final Object target;


    public MixedActionRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) this.target;
                // 0 is View.VISIBLE, which shows the bar directly without going through
                // ContentLoadingProgressBar's delayed show.
                progressBar.setVisibility(0);
                break;
            case 1:
                final androidx.emoji2.text.j_2.b_2 loader = (androidx.emoji2.text.j_2.b_2) this.target;
                // Nothing is loaded when h is null at this point. h is read under the lock on d,
                // the same lock held for every later access to h here.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    final FontResult font = loader.d();
                    final int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {}
                    }
                    // Any nonzero code, including 2, throws, and the catch below turns that into
                    // the failure path.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.l_2 metadataRepo;
                    try {
                        // Each Trace.beginSection is paired with an endSection in a finally, so
                        // the sections stay balanced even when building the typeface or the
                        // metadata throws.
                        int traceFlags = TraceSupport.flags;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        final Context context = loader.a;
                        final FontResult[] fonts = { font };
                        final Typeface typeface = TypefaceSupport.impl.createFromFonts(context, null, fonts, 0);
                        final ByteBuffer buffer = FontFiles.readBuffer(loader.a, null, font.uri);
                        // A missing buffer or typeface is also routed to the failure path by
                        // throwing.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.l_2(typeface, androidx.emoji2.text.k_2.a(buffer));
                        }
                        finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // h is read again under the lock and the result is delivered only if h is
                    // still non-null.
                    synchronized (loader.d) {
                        final androidx.emoji2.text.d_2.h_2 h = loader.h;
                        if (h != null) {
                            h.b(metadataRepo);
                        }
                    }
                    loader.b();
                } catch (Throwable t) {
                    synchronized (loader.d) {
                        final androidx.emoji2.text.d_2.h_2 h2 = loader.h;
                        if (h2 != null) {
                            h2.a(t);
                        }
                    }
                    loader.b();
                }
                return;
            case 2:
                final WorkQueue.Item workItem = (WorkQueue.Item) this.target;
                workItem.process();
                break;
            case 3:
                final DetailsController2 controller1 = (DetailsController2) this.target;
                // Reports a fixed success message with an empty list to the controller's listener.
                controller1.listener.onResult("TRANSACTION SUCCESSFUL", Collections.emptyList());
                break;
            case 4:
                final GenreObserver controller2 = (GenreObserver) this.target;
                // Passes the observer's stored payload and extras to its callback.
                controller2.callback.deliver(controller2.payload, controller2.extras);
                break;
            case 5:
                final MovieNotificationLaunchActivity mnla = (MovieNotificationLaunchActivity) this.target;
                // Stored in the activity's field before show(); setSingleTime limits the Cast
                // overlay to a single showing, and its dismissal goes to a CallbackDispatcher2
                // with code 7.
                mnla.introductoryOverlay = new IntroductoryOverlay.Builder(
                        mnla, mnla.castButton
                )
                        .setTitleText(mnla.getString(R.string.introducing_cast))
                        .setOverlayColor(R.color.primary)
                        .setSingleTime()
                        .setOnOverlayDismissedListener(
                                new CallbackDispatcher2(mnla, 7)
                        )
                        .build();
                mnla.introductoryOverlay.show();
                break;
            case 6:
                final FrameLayout button = (FrameLayout) this.target;
                // Runs the frame's click handling as if the user had tapped it.
                button.performClick();
                break;
            case 7:
                CriteoNativeLoader.b((CriteoNativeLoader) this.target);
                break;
            case 8:
                ImaAdsLoader.a((ImaAdsLoader) this.target);
                break;
            case 9:
                ((AdsLoader) this.target).release();
                break;
            case 10:
                BannerViewLoader.d((BannerViewLoader) this.target);
                break;
            case 11:
                final BannerViewLoader.b_2 loaderListener = (BannerViewLoader.b_2) this.target;
                // Clears the pending click action before turning off automatic reloading.
                loaderListener.this$0.clickPendingActionRef.set(null);
                loaderListener.this$0.disableAutoReload();
                break;
            case 12:
                AppBackgroundAwareHandler.a((AppBackgroundAwareHandler) this.target);
                break;
            case 13:
                final InterstitialAdActivity$b activityCallback = (InterstitialAdActivity$b) this.target;
                activityCallback.this$0.onClose();
                break;
            case 14:
                final InterstitialCsmAdImpl$a listener15 = (InterstitialCsmAdImpl$a) this.target;
                // Releases the presenter before telling listeners registered under listenerKey
                // that the ad closed.
                listener15.this$0.adPresenter.release();
                listener15.this$0.interstitialEventsCache.notifyEvent(listener15.this$0.listenerKey, AdEvent.Type.CLOSE);
                break;
            case 15:
                final RewardedAdWrapper.Callback adCallback = (RewardedAdWrapper.Callback) this.target;
                final RewardedAdWrapper rewardedAd = adCallback.this$0;
                // Reports an internal error to the wrapper's listener.
                rewardedAd.listener.onAdError(rewardedAd, RewardedError.INTERNAL_ERROR);
                break;
            case 16:
                final com.smaato.sdk.richmedia.ad.b_2.d_2 resolveListener = (com.smaato.sdk.richmedia.ad.b_2.d_2) this.target;
                // Logs the bad URL, then hands the object from the l reference to
                // RICH_MEDIA_PROGRESS_HIDE_ALT and the object from the j reference to a
                // SwitchingConsumer with code 13.
                resolveListener.this$0.a.error(LogDomain.AD, "The url seems to be invalid");
                Objects.onNotNull(resolveListener.this$0.l.get(),
                        AdTrackingConsumer.RICH_MEDIA_PROGRESS_HIDE_ALT);
                Objects.onNotNull(resolveListener.this$0.j.get(),
                        new SwitchingConsumer(resolveListener, 13));
                break;
            case 17:
                final ResizeManager resizeManager = (ResizeManager) this.target;
                // Removes resizeManager.d from its parent view.
                ViewUtils.removeFromParent(resizeManager.d);
                break;
            default:
                final UnapprovedReportCleaner cleaner = (UnapprovedReportCleaner) this.target;
                final Context cleanerContext = cleaner.context;
                // getDir with mode 0 (Context.MODE_PRIVATE) opens the app-private directory,
                // creating it when absent.
                final File dir = cleanerContext.getDir("ACRA-unapproved", 0);
                File[] listFiles = dir.listFiles();
                // listFiles returns null when the directory can't be listed; the empty array lets
                // the loop below simply do nothing.
                if (listFiles == null) {
                    listFiles = new File[0];
                }
                // Reports are deleted in the order set by FileOrderComparator; a report that can't
                // be deleted is logged as a warning and the loop moves on.
                final List reports = ArraysKt.sortedWith(listFiles, new FileOrderComparator<>());
                for (int size = reports.size(), i = 0; i < size - 0; ++i) {
                    if (!((File) reports.get(i)).delete()) {
                        final ACRALog logger = ACRA.log;
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Could not delete report : ");
                        sb.append(reports.get(i));
                        ((AndroidLogDelegate) logger).w("a", sb.toString());
                    }
                }
                break;
        }
    }
}
