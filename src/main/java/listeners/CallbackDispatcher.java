/*
 * Packs many single-method callback interfaces from player, ad, payment and download libraries
 * into one final class whose behaviour depends on an integer kind fixed at construction. test, a,
 * get, onComplete and videoEnded switch on kind; the other callbacks act the same for every kind.
 * The static constants are shared preset instances, passed wherever the matching interface is
 * expected.
 */
package listeners;

import android.util.Log;

import app.playback.HistoryRecordHolder;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lorviria.android.ui.moviedetails.MovieDetailsActivity;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.criteo.publisher.d0.c_2;
import com.criteo.publisher.q_2;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.util.Predicate;
import com.smaato.sdk.util.SdkSchedulers;
import com.smaato.sdk.video.fi.CheckedFunction;

import ads.seriedetails.DownloadRemovalTask;

import jg.SdkConstants;

import ri.PieceChecks;

import app.listeners.DeleteDownloadController;
import app.listeners.DownloadListFilter;

import logging.Logger2;

import functions.ResultObserver;

import app.ui.observers.MainFragment;

/**
 * Shared callback implementation; the behaviour of each instance is selected by its kind.
 */
public final class CallbackDispatcher implements InfoAndPiecesCallback, ResultObserver, OnCompleteListener, MaxAdRevenueListener, OnVideoEnded, q_2.a_2, ListenerSet.Event, ExtractorsFactory, SDKInterceptor, Predicate, Provider, Action1, com.smaato.sdk.core.util.fi.Predicate, CheckedFunction {
    /**
     * Set once by the constructor; a kind with no case in a method takes that method's default
     * path, so adding a kind means checking every switch.
     */
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }
    /**
     * Kinds 1 and 2 have no preset constant; kind 3 has no case in any switch and so gets every
     * default.
     */
    public static final CallbackDispatcher ALWAYS_TRUE = new CallbackDispatcher(0);
    public static final CallbackDispatcher DEFAULT_FACTORY = new CallbackDispatcher(3);
    public static final CallbackDispatcher HAS_PIECES = new CallbackDispatcher(4);
    public static final CallbackDispatcher COMPLETE_LISTENER = new CallbackDispatcher(5);
    /**
     * Kinds 6 to 23 are named only by number; their meaning comes from which switch lists them: 11
     * in a, 16 in test, 8 and 9 in videoEnded, 17 to 19 in get.
     */
    public static final CallbackDispatcher CALLBACK_6 = new CallbackDispatcher(6);
    public static final CallbackDispatcher CALLBACK_7 = new CallbackDispatcher(7);
    public static final CallbackDispatcher CALLBACK_8 = new CallbackDispatcher(8);
    public static final CallbackDispatcher CALLBACK_9 = new CallbackDispatcher(9);
    public static final CallbackDispatcher CALLBACK_10 = new CallbackDispatcher(10);
    public static final CallbackDispatcher CALLBACK_11 = new CallbackDispatcher(11);
    public static final CallbackDispatcher CALLBACK_12 = new CallbackDispatcher(12);
    public static final CallbackDispatcher CALLBACK_13 = new CallbackDispatcher(13);
    public static final CallbackDispatcher CALLBACK_14 = new CallbackDispatcher(14);
    public static final CallbackDispatcher CALLBACK_15 = new CallbackDispatcher(15);
    public static final CallbackDispatcher CALLBACK_16 = new CallbackDispatcher(16);
    public static final CallbackDispatcher CALLBACK_17 = new CallbackDispatcher(17);
    public static final CallbackDispatcher CALLBACK_18 = new CallbackDispatcher(18);
    public static final CallbackDispatcher CALLBACK_19 = new CallbackDispatcher(19);
    public static final CallbackDispatcher CALLBACK_20 = new CallbackDispatcher(20);
    public static final CallbackDispatcher CALLBACK_21 = new CallbackDispatcher(21);
    public static final CallbackDispatcher CALLBACK_22 = new CallbackDispatcher(22);
    public static final CallbackDispatcher CALLBACK_23 = new CallbackDispatcher(23);

    @Override
    public final void accept(final Object obj) {

        // The error arrives as an untyped object and must be a Throwable; any other type throws
        // ClassCastException before anything is logged.
        Throwable throwable = (Throwable) obj;
        int flag = DownloadListFilter.defaultFlag;
        // The full stack trace is turned into a string and passed as the single argument for the
        // %s in the message, so the log keeps the whole trace.
        Logger2.logger.log(
                "Getting info and pieces error: %s",
                new Object[]{android.util.Log.getStackTraceString(throwable)}
        );

    }

    @Override
    public final boolean test(final Object obj) {
        switch (kind) {
            case 0:
                return true;
            case 4:
                int flag = DeleteDownloadController.defaultFlag;
                InfoAndPieces infoAndPieces = (InfoAndPieces) obj;
                // A download passes only when the status code in its info counts as complete, as
                // judged by PieceChecks.
                return PieceChecks.isComplete(infoAndPieces.info.statusCode);
            case 16:
                AdMarkup ad = (AdMarkup) obj;
                // Keeps the markup only while it has not expired: with expiresAt 5000 and now 4000
                // the difference 1000 is positive and the test passes; at equal times it fails.
                return (ad.expiresAt() - System.currentTimeMillis() > 0);
        }
        // Every other kind treats obj as a Boolean and returns it; a non-Boolean obj throws on the
        // cast, a null one on unboxing.
        return (Boolean) obj;
    }

    @Override
    public final Object a() {
        // Only kind 11 returns the result of q_2.m1(); every other kind returns a fresh c_2
        // instance on each call.
        if (kind != 11) {
            return new c_2();
        }
        return q_2.m1();
    }

    @Override
    public final Object apply(final Object obj) {
        // Parses a decimal string into a boxed Integer, e.g. "42" gives 42; a non-numeric string
        // throws NumberFormatException and a non-String obj throws ClassCastException.
        return Integer.parseInt((String) obj);
    }

    @Override
    public final Extractor[] createExtractors() {
        // A new array and extractor are built on each call, so every caller gets its own
        // OggExtractor rather than a shared one.
        return new Extractor[] {new OggExtractor()};
    }

    @Override
    public final Object get() {
        // Kinds 17 to 19 each return their own object; every other kind, including ones used for
        // unrelated interfaces, gets SdkSchedulers.c().
        switch (kind) {
            case 17:
                return SmaatoSdkBase.k();
            case 18:
                return SmaatoSdkBase.Builder.d();
            case 19:
                return new SdkSchedulers();
        }
        return SdkSchedulers.c();
    }

    @Override
    public final void intercept(final Progression progression, final SDKInterceptFinishListener sDKInterceptFinishListener) {
        DebugConfigManager.c(progression, sDKInterceptFinishListener);
    }

    @Override
    public final void onAdRevenuePaid(final MaxAd ad) {
        int i = MovieDetailsActivity.DEFAULT_INDEX;
    }

    @Override
    public final void onComplete(final Task task) {
        switch (kind) {
            case 5:
                int i = MainFragment.defaultFlag;
                break;
            default:
                int j = MainFragment.defaultFlag;
        }
    }

    /**
     * As a DRM event, obj is a DrmSessionEventListener and is told the keys were restored; as the
     * flow's action, obj is not read.
     */
    @Override
    public final void invoke(final Object obj) {
        if (obj instanceof DrmSessionEventListener) {
            ((DrmSessionEventListener) obj).onDrmKeysRestored(0, null);
            return;
        }
        Action0 action0 = SdkConstants.emptyAction;
    }

    @Override
    public final void videoEnded() {
        // Kinds 8 and 9 each read a different class's default flag, and all other kinds read
        // SerieDetailsActivity's; none of the three branches changes any state.
        switch (kind) {
            case 8:
                int i = HistoryRecordHolder.DownloadSourceHolder.defaultFlag;
                break;
            case 9:
                int j = DownloadRemovalTask.ItemViewCallback.defaultFlag;
                break;
            default:
                int k = SerieDetailsActivity.defaultFlag;
        }
    }
}
