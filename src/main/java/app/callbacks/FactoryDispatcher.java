/*
 * Groups many one-method callbacks for several SDKs into one class, where each shared constant
 * picks a behaviour by its kind number. Only apply and get read kind: apply branches on 9 and 13,
 * get on 8 and 12, and every other kind takes each method's default branch. The remaining methods
 * ignore kind, so they act the same on every instance, either forwarding straight to a library
 * call or doing nothing. An instance holds no state besides kind, so nothing is set up or torn
 * down between calls.
 */
package app.callbacks;

import android.content.Context;

import com.appnext.core.callbacks.OnVideoEnded;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.ad.LinkHandlerImpl;
import com.smaato.sdk.core.ad.AdPresenterBuilder;
import com.smaato.sdk.core.ad.AdPresenterBuilderException;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.flow.Action0;
import com.smaato.sdk.flow.Flow;
import com.smaato.sdk.flow.Function1;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.inject.Providers;
import com.smaato.sdk.util.SdkSchedulers;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.TrackingParser;

public final class FactoryDispatcher implements OnVideoEnded, com.criteo.publisher.q_2.a_2, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, SDKInterceptor, Provider, Function1, NetworkRequest.Method.a_2, Action0, CheckedFunction {
    public static final FactoryDispatcher FIFTEEN = new FactoryDispatcher(15);
    public static final FactoryDispatcher FOURTEEN = new FactoryDispatcher(14);
    public static final FactoryDispatcher THIRTEEN_ERROR = new FactoryDispatcher(13);
    public static final FactoryDispatcher TWELVE_PROVIDERS = new FactoryDispatcher(12);
    public static final FactoryDispatcher ELEVEN = new FactoryDispatcher(11);
    public static final FactoryDispatcher TEN = new FactoryDispatcher(10);
    public static final FactoryDispatcher NINE_LINK = new FactoryDispatcher(9);
    public static final FactoryDispatcher EIGHT_SDK_BASE = new FactoryDispatcher(8);
    /**
     * KIND_ONE and ONE_PLAYER_DETAILS are separate objects built with the same kind 1, so they
     * behave alike but are not the same reference under ==.
     */
    public static final FactoryDispatcher KIND_ONE = new FactoryDispatcher(1);
    public static final FactoryDispatcher SEVEN = new FactoryDispatcher(7);
    public static final FactoryDispatcher SIX = new FactoryDispatcher(6);
    public static final FactoryDispatcher FIVE = new FactoryDispatcher(5);
    public static final FactoryDispatcher FOUR = new FactoryDispatcher(4);
    public static final FactoryDispatcher THREE_DEFAULT = new FactoryDispatcher(3);
    public static final FactoryDispatcher TWO_NOTIFICATION = new FactoryDispatcher(2);
    public static final FactoryDispatcher ONE_PLAYER_DETAILS = new FactoryDispatcher(1);

    /**
     * Fixed at construction and read only by apply and get; any value other than 8, 9, 12 or 13
     * takes their default branches, so kind 3 makes apply hand its argument to TrackingParser.b as
     * a String and makes get return SdkSchedulers.a().
     */
    public final int kind;

    /**
     * No range check is made, so any int is kept and unlisted values behave like the defaults.
     */
    public FactoryDispatcher(int mode) {
        this.kind = mode;
    }

    @Override // com.smaato.sdk.flow.Function1
    public final Object apply(Object obj) {
        // The argument's expected type depends on kind: a Boolean for 9, a Throwable for 13 and a
        // String otherwise; a mismatch fails with ClassCastException at the cast.
        switch (this.kind) {
            case 9:
                return LinkHandlerImpl.f((Boolean) obj);
            case 13:
                // The throwable is narrowed to Exception, so an Error reaching here fails the
                // cast; an Exception is wrapped as an INVALID_RESPONSE builder exception and
                // returned inside an error Flow rather than thrown.
                return Flow.error(new AdPresenterBuilderException(AdPresenterBuilder.Error.INVALID_RESPONSE, (Exception) ((Throwable) obj)));
            default:
                return TrackingParser.b((String) obj);
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object obj) {
        Context context = (Context) obj;
        // Asks the package manager which installer put this app's own package on the device; the
        // answer may be null, and a name with no spaces or slashes comes back unchanged.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // Never null: a missing installer yields the empty string, and a real name has its spaces
        // and slashes made underscores, as the registrar's own (private) safe-value step does.
        return installerPackageName != null ? installerPackageName.replace(' ', '_').replace('/', '_') : "";
    }

    @Override // com.criteo.publisher.q_2.a_2
    public final Object a() {
        return com.criteo.publisher.q_2.x1();
    }

    @Override // com.smaato.sdk.core.network.NetworkRequest.Method.a_2
    public final boolean a(byte[] bytes) {
        return Objects.isNull(bytes);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Each call asks ExoPlayer's MP4 factory for a new extractor array, so this instance
        // offers MP4 extraction only.
        return Mp4Extractor.FACTORY.createExtractors();
    }

    @Override // com.smaato.sdk.inject.Provider
    public final Object get() {
        // Kinds 8 and 12 pick their own source; every other kind, including 1 to 7, returns
        // SdkSchedulers.a().
        switch (this.kind) {
            case 8:
                return SmaatoSdkBase.Builder.b();
            case 12:
                return Providers.a();
            default:
                return SdkSchedulers.a();
        }
    }

    @Override // com.paypal.pyplcheckout.interfaces.SDKInterceptor
    public final void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
        // Both arguments pass through unchanged, so calling the finish listener is left to
        // DebugConfigManager.d.
        DebugConfigManager.d(progression, sDKInterceptFinishListener);
    }

    @Override // com.smaato.sdk.flow.Action0
    public final void invoke() {
        // No action.
    }

    @Override // com.appnext.core.callbacks.OnVideoEnded
    public final void videoEnded() {
        // Nothing to do when the video ends.
    }
}
