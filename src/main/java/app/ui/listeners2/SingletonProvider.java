/*
 * One class fills many single-method callback roles for several libraries. It parses VAST strings,
 * forwards DRM release events, limits numeric input, screens download entries by file name and
 * supplies AC-4 extractors. It also provides objects and executors on demand, and it takes
 * revenue, video-end and progress events without acting on them. Shared instances sit in static
 * fields, each with a type code, but only get() reads that code.
 */
package app.ui.listeners2;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.core.BuildConfig;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import app.callback2.RangeInputFilter;
import listeners.InfoAndPiecesCallback;

import java.util.concurrent.Executors;

/**
 * Instances hold no state other than type, so one shared instance can serve many callers.
 */
public final class SingletonProvider implements MaxAdRevenueListener, lc.x_2, InfoAndPiecesCallback, EditTextPreference.OnBindEditTextListener, OnVideoEnded, com.criteo.publisher.q_2.a_2, ListenerSet.Event, ExtractorsFactory, Provider, CheckedFunction, io.reactivex.functions.Predicate {

    /**
     * The codes run from 0 to 13; 2 belongs to REVENUE_LISTENER, and no instance has code 3.
     */
    public static final SingletonProvider TYPE_0 = new SingletonProvider(0);

    public static final SingletonProvider TYPE_1 = new SingletonProvider(1);

    public static final SingletonProvider TYPE_4 = new SingletonProvider(4);

    public static final SingletonProvider TYPE_5 = new SingletonProvider(5);

    public static final SingletonProvider TYPE_6 = new SingletonProvider(6);

    public static final SingletonProvider TYPE_7 = new SingletonProvider(7);

    public static final SingletonProvider TYPE_8 = new SingletonProvider(8);

    public static final SingletonProvider TYPE_9 = new SingletonProvider(9);

    public static final SingletonProvider TYPE_10 = new SingletonProvider(10);

    public static final SingletonProvider TYPE_11 = new SingletonProvider(11);

    public static final SingletonProvider TYPE_12 = new SingletonProvider(12);

    public static final SingletonProvider TYPE_13 = new SingletonProvider(13);

    /** The AppLovin banner's revenue listener; revenue is not recorded. */
    public static final SingletonProvider REVENUE_LISTENER = new SingletonProvider(2);

    /**
     * Read only by get(); every other method behaves the same for all instances.
     */
    public final int type;

    public SingletonProvider(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object object) {
        // The argument must be a String, or the cast throws ClassCastException.
        return RegistryXmlParser.b((String) object);
    }

    /**
     * Forwards a DRM session release to each listener, so the manager must be a
     * DrmSessionEventListener.
     */
    @Override
    public void invoke(Object manager) {
        ((DrmSessionEventListener) manager).onDrmSessionReleased(0, null);
    }

    @Override
    public void onBindEditText(EditText editText) {
        // setFilters replaces any filters already on the field with this single range filter,
        // bounded from 0 to Integer.MAX_VALUE.
        editText.setFilters(new InputFilter[]{new RangeInputFilter(0, Integer.MAX_VALUE)});
    }

    /**
     * An entry passes when it has a file name.
     */
    @Override
    public boolean test(Object item) {
        InfoAndPieces entry = (InfoAndPieces) item;
        // TextUtils.isEmpty treats null like an empty string, so a null file name also fails.
        return !android.text.TextUtils.isEmpty(entry.info.fileName);
    }

    @Override
    public void videoEnded() {
    }

    @Override
    public Object get() {
        // Code 10 returns the result of SmaatoSdkBase.h(), code 11 returns the SOMA_API_URL build
        // constant, and every other code returns a new dh.h_2 instance.
        switch (this.type) {
            case 10:
                return SmaatoSdkBase.h();
            case 11:
                return BuildConfig.SOMA_API_URL;
            default:
                return new dh.h_2();
        }
    }

    /**
     * Every call returns a new AC-4 extractor.
     */
    @Override
    public Extractor[] createExtractors() {
        return new Extractor[]{new Ac4Extractor()};
    }

    @Override
    public Object a() {
        // Each call makes a new single-thread scheduled executor and keeps no reference to it, so
        // the caller owns its shutdown.
        return Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    public void b(String str, long j, long j2, long j3) {
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

    }
}
