/*
 * Shared static instances serve as callbacks for ad SDKs, ExoPlayer extractor setup, Play Services
 * task chains, logging and filtering. Every instance has every interface method. Methods that
 * branch on kind choose one of two delegates, so the interface an instance is passed as decides
 * what it does. No field changes after construction.
 */
package app.callback2;

import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;
import com.lorviria.android.ui.seriedetails.SerieDetailsActivity;
import com.lorviria.android.ui.streaming.StreamingetailsActivity;
import com.criteo.publisher.logging.i_2;
import com.criteo.publisher.q_2;
import com.criteo.publisher.t_2;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.MediaFileParser;

import app.listeners.DownloadListFilter;

import app.media.FeaturedAdapter;

import functions.Condition;
import functions.ResultObserver;

import logging.Logger2;

/**
 * One class for several callback interfaces; {@link #kind} selects the behaviour.
 */
public final class MultiPurposeCallback implements ResultObserver, Condition,
        OnVideoEnded, MaxAdRevenueListener, q_2.a_2, ExtractorsFactory, Continuation,
        Provider, Predicate, Function1, CheckedFunction {

    /**
     * The kind values tested below are 2, 3, 6, 8, 11 and 14. Any other value takes the else
     * branch of the method it reaches.
     */
    public static final MultiPurposeCallback ERROR_LOGGER = new MultiPurposeCallback(0);
    public static final MultiPurposeCallback BOOLEAN_CHECKER = new MultiPurposeCallback(2);
    public static final MultiPurposeCallback FEATURED_VIDEO_END = new MultiPurposeCallback(3);
    public static final MultiPurposeCallback RESULT_HANDLER = new MultiPurposeCallback(4);
    public static final MultiPurposeCallback FCM_CONTINUATION = new MultiPurposeCallback(5);
    public static final MultiPurposeCallback CRITEO_LOGGER_FACTORY = new MultiPurposeCallback(6);
    public static final MultiPurposeCallback MEDIA_TASK = new MultiPurposeCallback(7);
    public static final MultiPurposeCallback MATROSKA_EXTRACTORS = new MultiPurposeCallback(8);
    public static final MultiPurposeCallback TS_EXTRACTORS = new MultiPurposeCallback(9);
    public static final MultiPurposeCallback STREAMING_VIDEO_END = new MultiPurposeCallback(10);
    public static final MultiPurposeCallback SMAATO_SDK_SECONDARY = new MultiPurposeCallback(11);
    public static final MultiPurposeCallback MAX_REVENUE_LISTENER = new MultiPurposeCallback(12);
    public static final MultiPurposeCallback MEDIA_FILE_PARSER = new MultiPurposeCallback(13);
    public static final MultiPurposeCallback BANNER_VIEW_LOADER = new MultiPurposeCallback(14);
    public static final MultiPurposeCallback DOWNLOAD_FILTER = new MultiPurposeCallback(15);

    /**
     * Set once in the constructor and only read by the branching methods.
     */
    public final int kind;

    public MultiPurposeCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind. Any instance used as a ResultObserver casts its argument to Throwable,
     * throwing ClassCastException on other types, and logs that stack trace through Logger2.
     */
    @Override
    public void accept(Object o){
        Object[] args = new Object[]{Log.getStackTraceString(((Throwable) o))};
        Logger2.instance.error("Getting info and pieces error: %s", args);
    }

    /**
     * Kind 2 unboxes the argument directly, so a null argument throws NullPointerException. Every
     * other kind hands the Boolean to BannerModuleInterface.m instead.
     */
    @Override
    public boolean test(Object o){
        if(kind == 2){
            int mode =  DownloadListFilter.mode;
            return (boolean) o;
        } else {
            return BannerModuleInterface.m((Boolean) o);
        }
    }

    /**
     * Ignores both the task and kind, and always yields the boxed integer 403.
     */
    @Override
    public Object then(Task other) {
        return (int) 403;
    }

    /**
     * Kind 6 builds a new i_2 and every other kind a new t_2. Each call makes a fresh object.
     */
    @Override
    public Object a(){
        if(kind == 6){
            return new i_2();
        } else {
            return new t_2();
        }
    }

    /**
     * Kind 14 treats the argument as a Throwable for BannerViewLoader.c. Every other kind treats
     * it as a String for MediaFileParser.a, so a wrong argument type throws ClassCastException.
     */
    @Override
    public Object apply(Object p1) {
        if(kind == 14){
            return BannerViewLoader.c((Throwable) p1);
        } else {
            return MediaFileParser.a((String)p1);
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Kind 8 gives a Matroska extractor. Every other kind gives a transport stream extractor.
        if(kind == 8){
            return new Extractor[] {new MatroskaExtractor()};
        } else {
            return new Extractor[] {new TsExtractor()};
        }
    }

    /**
     * Kind 11 delegates to SmaatoSdkBase.a and every other kind to SmaatoSdkBase.p, with nothing
     * cached here.
     */
    @Override
    public Object get() {
        if(kind == 11) {
            return SmaatoSdkBase.a();
        } else {
            return SmaatoSdkBase.p();
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad){
        // Only reads a static field; nothing else happens.
        int valInt = SerieDetailsActivity.DEFAULT_POSITION;
    }

    @Override
    public void videoEnded(){
        // Only reads a static field; nothing else happens.
        if(kind == 3) {
            int valInt1 = FeaturedAdapter.AnimeStreamHolder.index;
        } else {
            int valInt2 = StreamingetailsActivity.DEFAULT_INDEX;
        }
    }

}
