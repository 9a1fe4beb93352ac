/*
 * Gathers many single-method callback interfaces from ad, media player, messaging, checkout and
 * download code into one class, so one small object can serve as any of them. Each instance holds
 * only a kind code fixed at construction. Methods that switch on the code pick a behaviour by it
 * and send every unlisted code to their default branch, while the other methods behave the same
 * for every instance. Because any instance fits every interface, the code must match the behaviour
 * the caller wants from that method.
 */
package ads.glue;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import app.callbacks.DownloadHandler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.lorviria.android.EasyPlexApp;
import com.lorviria.android.ui.base.BaseActivity;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.lorviria.android.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.lorviria.android.ui.downloadmanager.ui.main.DownloadItem;
import com.criteo.publisher.m0.g_2;
import com.criteo.publisher.q_2;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.smaato.sdk.banner.widget.BannerViewLoader;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface;
import com.smaato.sdk.net.Request;
import com.smaato.sdk.ub.AdMarkup;
import com.smaato.sdk.ub.UbCache;
import com.smaato.sdk.util.SdkSchedulers;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

import jg.SdkConstants;

import app.listeners.DownloadListFilter;

import settings.MediaClickListener;

import observers.ErrorObserver;
import rx.Mapper;

import inputfilters.MinMaxInputFilter;

public final class MultiAdapter implements AppLovinSdk.SdkInitializationListener, MaxAdRevenueListener, Mapper, ErrorObserver,
        EditTextPreference.OnBindEditTextListener, q_2.a_2,
        ExtractorsFactory, Id3Decoder.FramePredicate,
        Transformer, SDKInterceptor, Function1, Predicate, com.smaato.sdk.util.Predicate, Provider,
        CheckedFunction
{
    /**
     * Shared instances with kind codes 0 through 20 in declaration order; for example
     * downloadInfoFilter has code 2, which test handles, and downloadPieceMapper code 3, which
     * apply handles.
     */
    public static final MultiAdapter index0;
    public static final MultiAdapter index1;
    public static final MultiAdapter downloadInfoFilter;
    public static final MultiAdapter downloadPieceMapper;
    public static final MultiAdapter index4;
    public static final MultiAdapter objectSupplier;
    public static final MultiAdapter index6;
    public static final MultiAdapter index7;
    public static final MultiAdapter extractorsFactory;
    public static final MultiAdapter index9;
    public static final MultiAdapter index10;
    public static final MultiAdapter index11;
    public static final MultiAdapter protoEncoder;
    public static final MultiAdapter index13;
    public static final MultiAdapter requestFactory;
    public static final MultiAdapter bannerFactory;
    public static final MultiAdapter throwableMapper;
    public static final MultiAdapter interstitialPredicate;
    public static final MultiAdapter index18;
    public static final MultiAdapter index19;
    public static final MultiAdapter index20;
    // Selects which behaviour of the shared instance the switch statements run.
    public final int kind;

    static {
        // Each code gets its own instance, created once when the class initializes; the public
        // constructor can still make further instances with any code.
        index0 = new MultiAdapter(0);
        index1 = new MultiAdapter(1);
        downloadInfoFilter = new MultiAdapter(2);
        downloadPieceMapper = new MultiAdapter(3);
        index4 = new MultiAdapter(4);
        objectSupplier = new MultiAdapter(5);
        index6 = new MultiAdapter(6);
        index7 = new MultiAdapter(7);
        extractorsFactory = new MultiAdapter(8);
        index9 = new MultiAdapter(9);
        index10 = new MultiAdapter(10);
        index11 = new MultiAdapter(11);
        protoEncoder = new MultiAdapter(12);
        index13 = new MultiAdapter(13);
        requestFactory = new MultiAdapter(14);
        bannerFactory = new MultiAdapter(15);
        throwableMapper = new MultiAdapter(16);
        interstitialPredicate = new MultiAdapter(17);
        index18 = new MultiAdapter(18);
        index19 = new MultiAdapter(19);
        index20 = new MultiAdapter(20);
    }

    public MultiAdapter(int i) {
        this.kind = i;
    }

    @Override
    public void onBindEditText(EditText editText) {
        int unused = MediaClickListener.classInit;
        // setFilters replaces the field's whole filter array, so any filter set earlier is
        // dropped; the single filter is built with bounds 1 and Integer.MAX_VALUE.
        editText.setFilters(new InputFilter[]{new MinMaxInputFilter(1, Integer.MAX_VALUE)});
    }

    @Override
    public Object apply(Object obj) {
        // Codes 3, 12, 14, 15 and 16 have their own branches; every other code, including 0 and
        // 20, treats the argument as a String and parses it with RegistryXmlParser.c, so a
        // non-String argument throws ClassCastException.
        switch (this.kind) {
            case 3:
                // The argument must be a DownloadItem, which is assigned as an InfoAndPieces; the
                // result is the id of its info entry, and any other type throws
                // ClassCastException.
                InfoAndPieces infoAndPieces = (DownloadItem) obj;
                int i = DownloadListFilter.classInit;
                return infoAndPieces.info.id;
            case 12:
                MessagingClientEventExtension messagingClientEventExtension = (MessagingClientEventExtension) obj;
                // A null event fails here with NullPointerException before any stream is created.
                Objects.requireNonNull(messagingClientEventExtension);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // An IOException from the encoder is ignored, so the result holds whatever bytes
                // were written before it, possibly an empty array.
                try {
                    ProtoEncoderDoNotUse.encode(messagingClientEventExtension, byteArrayOutputStream);
                } catch (IOException unused) {
                }
                return byteArrayOutputStream.toByteArray();
            case 14:
                return Request.get((String) obj);
            case 15:
                return BannerViewLoader.s((Throwable) obj);
            case 16:
                // The argument is returned unchanged, so this code acts as an identity mapping.
                Action0 action0 = SdkConstants.emptyAction;
                return obj;
            default:
                return RegistryXmlParser.c((String) obj);
        }
    }

    public boolean isFormatAllowed(Format format, int i, boolean z) {
        // The default dynamic format filter, which ExoPlayer 2.14 no longer has: every format is
        // allowed.
        return true;
    }

    @Override
    public Object a() {
        // Code 5 yields a new context d_2 and every other code a new g_2, with a fresh object on
        // each call.
        switch (this.kind) {
            case 5:
                return new com.criteo.publisher.context.d_2();
            default:
                return new g_2();
        }
    }

    @Override
    public Extractor[] createExtractors() {
        // Code 8 delegates to the AMR extractor's FACTORY and every other code to the AC-3 one.
        switch (this.kind) {
            case 8:
                return AmrExtractor.FACTORY.createExtractors();
            default:
                return Ac3Extractor.FACTORY.createExtractors();
        }
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Same for every code: defers to Id3Decoder.NO_FRAMES_PREDICATE, which returns false for
        // every frame, so no ID3 frame passes.
        return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(i, i2, i3, i4, i5);
    }

    @Override
    public Object get() {
        // Ignores the kind and returns the scheduler object from SdkSchedulers.b on each call.
        return SdkSchedulers.b();
    }

    @Override
    public void intercept(Progression progression, SDKInterceptFinishListener listener) {
        // Passes both arguments on to DebugConfigManager.b for every kind; this method does not
        // call the finish listener itself.
        DebugConfigManager.b(progression, listener);
    }

    @Override
    public void onAdRevenuePaid(MaxAd maxAd) {
        int i = BaseActivity.classInit;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        Context context = EasyPlexApp.context;
    }

    /**
     * obj must be a DrmSessionEventListener. Each dispatch calls onDrmKeysLoaded on it (ExoPlayer
     * 2.14 passes window and period).
     */
    public void sendTo(Object obj) {
        ((DrmSessionEventListener) obj).onDrmKeysLoaded(0, null);
    }

    @Override
    public boolean test(Object obj) {
        // Code 2 checks a DownloadInfo, code 17 delegates a Boolean, and every other code treats
        // the argument as an AdMarkup for UbCache.b.
        switch (this.kind) {
            case 2:
                DownloadInfo downloadInfo = (DownloadInfo) obj;
                DownloadHandler downloadHandler = DownloadHandler.instance;
                // Casting null succeeds, so a null entry returns false instead of throwing; every
                // non-null DownloadInfo passes.
                return downloadInfo != null;
            case 17:
                return InterstitialModuleInterface.c((Boolean) obj);
            default:
                return UbCache.b((AdMarkup) obj);
        }
    }
}
