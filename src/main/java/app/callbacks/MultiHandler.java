/*
 * Groups one-method callbacks for players, preferences, tasks and ad SDKs into one class, with
 * each constant choosing a behaviour by its variant number. Only test and createExtractors read
 * variant, test for 0 and 4 and createExtractors for 8. Every other method ignores it, so the
 * constants other than 0, 4 and 8 behave identically in every method and differ only in the
 * interface a caller uses them through.
 */
package app.callbacks;

import android.security.NetworkSecurityPolicy;
import android.text.InputFilter;
import android.util.Log;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.appnext.core.callbacks.OnVideoEnded;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.core.network.execution.HttpsOnlyPolicy;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;

import filters.ItemFilter;
import inputfilters.MinMaxInputFilter;
import reactive.ItemConsumer;
import functions.ResultObserver;

public final class MultiHandler implements ItemConsumer, ResultObserver, EditTextPreference.OnBindEditTextListener, OnVideoEnded, ItemFilter, com.criteo.publisher.q_2.a_2, ExtractorsFactory, Continuation, Provider, Function1, Predicate {
    public static final MultiHandler THIRTEEN_CLOSE = new MultiHandler(13);
    public static final MultiHandler TWELVE_NUMBER = new MultiHandler(12);
    public static final MultiHandler ELEVEN_PLAYER = new MultiHandler(11);
    public static final MultiHandler TEN_ADD = new MultiHandler(10);
    public static final MultiHandler NINE_SDK = new MultiHandler(9);
    public static final MultiHandler EIGHT_EXTRACTORS = new MultiHandler(8);
    public static final MultiHandler SEVEN_FLOW = new MultiHandler(7);
    public static final MultiHandler SIX_BUILDER = new MultiHandler(6);
    public static final MultiHandler FIVE_ROUTE = new MultiHandler(5);
    public static final MultiHandler FOUR_STRING_NON_EMPTY = new MultiHandler(4);
    public static final MultiHandler THREE_ERROR_LOG = new MultiHandler(3);
    public static final MultiHandler TWO_STRING_CHECK = new MultiHandler(2);
    public static final MultiHandler ONE_SCHEDULER = new MultiHandler(1);
    public static final MultiHandler ZERO_DOWNLOAD_CHECK = new MultiHandler(0);

    /**
     * Set once in the constructor; any value other than 0, 4 and 8 takes the default branches.
     */
    public final int variant;

    public MultiHandler(int mode) {
        this.variant = mode;
    }

    @Override // androidx.preference.EditTextPreference.OnBindEditTextListener
    public final void onBindEditText(EditText editText) {
        // setFilters replaces the whole filter array, so any filter already on the field is
        // dropped in favour of this single one with bounds 0 and Integer.MAX_VALUE.
        editText.setFilters(new InputFilter[]{new MinMaxInputFilter(0, Integer.MAX_VALUE)});
    }

    @Override
    public final void accept(Object obj) {
        // The argument must be a Throwable; the format string and its full stack trace text from
        // Log.getStackTraceString are passed to ts.a_2.a.c.
        Throwable throwable = (Throwable) obj;
        ts.a_2.a.c("Getting info and pieces error: %s", Log.getStackTraceString(throwable));
    }

    @Override // com.smaato.sdk.core.util.fi.Predicate
    public final boolean test(Object obj) {
        boolean result = true;
        switch (this.variant) {
            case 0:
                // Variant 0 only tests for null, so any DownloadInfo passes and null fails; a
                // value of another type fails the cast instead.
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                return downloadInfo != null;
            case 4:
                String str = (String) obj;
                // A null string throws NullPointerException here rather than returning false; ""
                // gives false and "a" gives true.
                if (str.length() <= 0) {
                    result = false;
                }
                return result;
            default:
                // Every variant other than 0 and 4 expects a NetworkSecurityPolicy and returns
                // HttpsOnlyPolicy.a's answer unchanged.
                return HttpsOnlyPolicy.a((NetworkSecurityPolicy) obj);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The task's outcome is never read, so success and failure alike yield the boxed Integer
        // -1 as the continuation's result.
        return -1;
    }

    @Override // com.criteo.publisher.q_2.a_2
    public final Object a() {
        // Builds a new instance on every call; nothing is cached.
        return new com.criteo.publisher.h0.b_2();
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) {
        // The argument must be a Runnable; here it is only passed to Flow.fromRunnable, not run
        // directly.
        return Flow.fromRunnable((Runnable) obj);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        switch (this.variant) {
            case 8:
                // EIGHT_EXTRACTORS is the only constant that yields FLAC extractors; each call
                // builds a fresh array.
                return FlacExtractor.FACTORY.createExtractors();
            default:
                return AdtsExtractor.FACTORY.createExtractors();
        }
    }

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        return SmaatoSdkBase.e();
    }

    /** The DRM listener hears the keys restored (ExoPlayer 2.14 passes window and period). */
    public final void sendTo(Object obj) {
        ((DrmSessionEventListener) obj).onDrmKeysRestored(0, null);
    }

    @Override // com.appnext.core.callbacks.OnVideoEnded
    public final void videoEnded() {
        // Nothing to do when the video ends.
    }
}
