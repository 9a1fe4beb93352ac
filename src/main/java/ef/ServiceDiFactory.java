/*
 * Holds twenty-five ClassFactory implementations in one class. Each public static instance stores
 * a fixed index, and get switches on it to produce one object from the supplied DiConstructor.
 * Most branches hand the constructor to a static method in the banner, core, image,
 * open-measurement, rewarded, rich-media or video packages, while one branch builds an AppMetaData
 * directly. The final index is the only state, so one instance can be reused for every request.
 */
package ef;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ServiceDiFactory implements ClassFactory {

    /**
     * The number passed to each constant, not its name, decides what get returns. It must match
     * the intended case, and swapping two numbers swaps the providers without any compile error.
     */
    public static final ServiceDiFactory bannerModule = new ServiceDiFactory(0);
    public static final ServiceDiFactory appMetaData = new ServiceDiFactory(1);
    public static final ServiceDiFactory adLayer = new ServiceDiFactory(2);
    public static final ServiceDiFactory analytics = new ServiceDiFactory(3);
    public static final ServiceDiFactory dataCollector = new ServiceDiFactory(4);
    public static final ServiceDiFactory network = new ServiceDiFactory(5);
    public static final ServiceDiFactory resourceLoader = new ServiceDiFactory(6);
    public static final ServiceDiFactory violationReporter = new ServiceDiFactory(7);
    public static final ServiceDiFactory webView = new ServiceDiFactory(8);
    public static final ServiceDiFactory imageModule = new ServiceDiFactory(9);
    public static final ServiceDiFactory viewability = new ServiceDiFactory(10);
    public static final ServiceDiFactory rewardedAds = new ServiceDiFactory(11);
    public static final ServiceDiFactory richMediaAdLayer = new ServiceDiFactory(12);
    public static final ServiceDiFactory richMediaModule = new ServiceDiFactory(13);
    public static final ServiceDiFactory richMediaModuleAlt = new ServiceDiFactory(14);
    public static final ServiceDiFactory videoAdLayer = new ServiceDiFactory(15);
    public static final ServiceDiFactory videoModule = new ServiceDiFactory(16);
    public static final ServiceDiFactory videoModuleAlt = new ServiceDiFactory(17);
    public static final ServiceDiFactory videoModuleAlt2 = new ServiceDiFactory(18);
    public static final ServiceDiFactory videoModuleAlt3 = new ServiceDiFactory(19);
    public static final ServiceDiFactory videoModuleAlt4 = new ServiceDiFactory(20);
    public static final ServiceDiFactory playerLayer = new ServiceDiFactory(21);
    public static final ServiceDiFactory playerLayerAlt = new ServiceDiFactory(22);
    public static final ServiceDiFactory macros = new ServiceDiFactory(23);
    /**
     * Index 24 has no case of its own, so it is served by the default branch.
     */
    public static final ServiceDiFactory macrosAlt = new ServiceDiFactory(24);

    // Selects which provider this shared instance delegates to.
    public final int index;

    /**
     * Accepts any int, including values get has no case for; such values reach the default branch.
     */
    public ServiceDiFactory(final int index) {
        this.index = index;
    }

	/**
	 * Chooses a branch on every call and keeps no result. Each call runs the provider method or
	 * constructor again and returns its value typed as Object.
	 */
	@Override
	public final Object get(final DiConstructor constructor) {
        switch (this.index) {
            case 0:
                return com.smaato.sdk.banner.framework.BannerModuleInterface.k(constructor);
            case 1:
                // This is the only branch that builds its object here. It asks the constructor for
                // the Application and passes it to a new AppMetaData, so two calls give two
                // distinct instances.
                return new com.smaato.sdk.core.util.AppMetaData(constructor.get(android.app.Application.class));
            case 2:
                return com.smaato.sdk.core.ad.DiAdLayer.o(constructor);
            case 3:
                return com.smaato.sdk.core.analytics.DiAnalyticsLayer.e(constructor);
            case 4:
                return com.smaato.sdk.core.datacollector.DiDataCollectorLayer.b(constructor);
            case 5:
                return com.smaato.sdk.core.network.DiNetworkLayer.j(constructor);
            case 6:
                return com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer.e(constructor);
            case 7:
                return com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer.f(constructor);
            case 8:
                // Index 8 reaches DiWebViewLayer, a provider class that neither of the other two
                // factories in this package calls.
                return com.smaato.sdk.core.webview.DiWebViewLayer.a(constructor);
            case 9:
                return com.smaato.sdk.image.framework.ImageModuleInterface.j(constructor);
            case 10:
                return com.smaato.sdk.openmeasurement.OMViewabilityPlugin.e(constructor);
            case 11:
                return com.smaato.sdk.rewarded.DiRewardedAds.d(constructor);
            case 12:
                return com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer.a(constructor);
            case 13:
                return com.smaato.sdk.richmedia.framework.RichMediaModuleInterface.k(constructor);
            // Indexes 13 and 14 call two different RichMediaModuleInterface methods, and 16 to 20
            // call five different VideoModuleInterface methods, so neighbouring constants are not
            // interchangeable.
            case 14:
                return com.smaato.sdk.richmedia.framework.RichMediaModuleInterface.l(constructor);
            case 15:
                return com.smaato.sdk.video.ad.DiVideoAdLayer.c(constructor);
            case 16:
                return com.smaato.sdk.video.framework.VideoModuleInterface.K(constructor);
            case 17:
                return com.smaato.sdk.video.framework.VideoModuleInterface.R(constructor);
            case 18:
                return com.smaato.sdk.video.framework.VideoModuleInterface.c(constructor);
            case 19:
                return com.smaato.sdk.video.framework.VideoModuleInterface.a(constructor);
            case 20:
                return com.smaato.sdk.video.framework.VideoModuleInterface.J(constructor);
            case 21:
                return com.smaato.sdk.video.vast.player.DiPlayerLayer.u(constructor);
            case 22:
                return com.smaato.sdk.video.vast.player.DiPlayerLayer.t(constructor);
            case 23:
                return com.smaato.sdk.video.vast.tracking.macro.DiMacros.a(constructor);
            // Reached by index 24 and by every number without a case, such as 25 or -1, which
            // therefore return the DiMacros provider instead of failing.
            default:
                return com.smaato.sdk.video.vast.tracking.macro.DiMacros.c(constructor);
        }
	}
}
