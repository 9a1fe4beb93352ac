/*
 * Groups twenty-six ClassFactory implementations in one class. Each public static instance carries
 * a fixed index, and get switches on that index to pick one provider from the SDK's banner, core,
 * image, open-measurement, rewarded, rich-media and video packages. For all but one index, the
 * supplied DiConstructor is passed straight to a static method, and that method's result is
 * returned unchanged. The only state is the final index, so a single shared instance can answer
 * every call.
 */
package ef;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ApiDiFactory implements ClassFactory {

    /**
     * What each constant produces depends only on the number passed here, not on its name. That
     * number must equal the case in get meant for it, and renumbering a constant quietly switches
     * it to another provider.
     */
    public static final ApiDiFactory bannerModule = new ApiDiFactory(0);
    public static final ApiDiFactory apiUrl = new ApiDiFactory(1);
    public static final ApiDiFactory adLayer = new ApiDiFactory(2);
    public static final ApiDiFactory analytics = new ApiDiFactory(3);
    public static final ApiDiFactory api = new ApiDiFactory(4);
    public static final ApiDiFactory browser = new ApiDiFactory(5);
    public static final ApiDiFactory dataCollector = new ApiDiFactory(6);
    public static final ApiDiFactory network = new ApiDiFactory(7);
    public static final ApiDiFactory resourceLoader = new ApiDiFactory(8);
    public static final ApiDiFactory violationReporter = new ApiDiFactory(9);
    public static final ApiDiFactory imageAdLayer = new ApiDiFactory(10);
    public static final ApiDiFactory imageModule = new ApiDiFactory(11);
    public static final ApiDiFactory viewability = new ApiDiFactory(12);
    public static final ApiDiFactory rewardedAds = new ApiDiFactory(13);
    public static final ApiDiFactory richMediaAdLayer = new ApiDiFactory(14);
    public static final ApiDiFactory richMediaModule = new ApiDiFactory(15);
    public static final ApiDiFactory richMediaModuleAlt = new ApiDiFactory(16);
    public static final ApiDiFactory videoAdLayer = new ApiDiFactory(17);
    public static final ApiDiFactory videoModule = new ApiDiFactory(18);
    public static final ApiDiFactory videoModuleAlt = new ApiDiFactory(19);
    public static final ApiDiFactory videoModuleAlt2 = new ApiDiFactory(20);
    public static final ApiDiFactory videoModuleAlt3 = new ApiDiFactory(21);
    public static final ApiDiFactory videoModuleAlt4 = new ApiDiFactory(22);
    public static final ApiDiFactory playerLayer = new ApiDiFactory(23);
    public static final ApiDiFactory playerLayerAlt = new ApiDiFactory(24);
    /**
     * Index 25 has no explicit case, so it is served by the default branch of get.
     */
    public static final ApiDiFactory macros = new ApiDiFactory(25);

    // Selects which provider this shared instance delegates to.
    public final int index;

    /**
     * The constructor is public, so further instances with any int can be made, and get does not
     * check the value against its cases.
     */
    public ApiDiFactory(final int index) {
        this.index = index;
    }

	/**
	 * Evaluates the switch on every call and stores no result. It returns the delegate's value
	 * typed as Object, so a caller must know which type its index yields.
	 */
	@Override
	public final Object get(final DiConstructor constructor) {
        switch (this.index) {
            case 0:
                return com.smaato.sdk.banner.framework.BannerModuleInterface.b(constructor);
            case 1:
                // This is the one branch that ignores the constructor: it returns the SOMA_API_URL
                // constant from the core BuildConfig, giving the same value on every call.
                return com.smaato.sdk.core.BuildConfig.SOMA_API_URL;
            case 2:
                return com.smaato.sdk.core.ad.DiAdLayer.f(constructor);
            case 3:
                return com.smaato.sdk.core.analytics.DiAnalyticsLayer.d(constructor);
            case 4:
                return com.smaato.sdk.core.api.DiApiLayer.a(constructor);
            case 5:
                return com.smaato.sdk.core.browser.DiBrowserLayer.f(constructor);
            case 6:
                return com.smaato.sdk.core.datacollector.DiDataCollectorLayer.a(constructor);
            case 7:
                return com.smaato.sdk.core.network.DiNetworkLayer.e(constructor);
            case 8:
                return com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer.d(constructor);
            case 9:
                return com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer.b(constructor);
            case 10:
                return com.smaato.sdk.image.ad.DiImageAdLayer.h(constructor);
            case 11:
                return com.smaato.sdk.image.framework.ImageModuleInterface.l(constructor);
            case 12:
                return com.smaato.sdk.openmeasurement.OMViewabilityPlugin.b(constructor);
            case 13:
                return com.smaato.sdk.rewarded.DiRewardedAds.a(constructor);
            case 14:
                return com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer.f(constructor);
            case 15:
                return com.smaato.sdk.richmedia.framework.RichMediaModuleInterface.r(constructor);
            // Indexes 15 and 16 both target RichMediaModuleInterface but through different
            // methods, so the two constants are not interchangeable.
            case 16:
                return com.smaato.sdk.richmedia.framework.RichMediaModuleInterface.d(constructor);
            case 17:
                return com.smaato.sdk.video.ad.DiVideoAdLayer.b(constructor);
            // Indexes 18 to 22 each route to a different static method of VideoModuleInterface,
            // and which one a constant reaches depends only on its number.
            case 18:
                return com.smaato.sdk.video.framework.VideoModuleInterface.j(constructor);
            case 19:
                return com.smaato.sdk.video.framework.VideoModuleInterface.u(constructor);
            case 20:
                return com.smaato.sdk.video.framework.VideoModuleInterface.e(constructor);
            case 21:
                return com.smaato.sdk.video.framework.VideoModuleInterface.M(constructor);
            case 22:
                return com.smaato.sdk.video.framework.VideoModuleInterface.b(constructor);
            // Indexes 23 and 24 likewise split DiPlayerLayer across two methods.
            case 23:
                return com.smaato.sdk.video.vast.player.DiPlayerLayer.C(constructor);
            case 24:
                return com.smaato.sdk.video.vast.player.DiPlayerLayer.z(constructor);
            // Catches index 25 and any value without a case, including negatives or numbers above
            // 25. An unexpected index therefore returns the DiMacros provider instead of throwing.
            default:
                return com.smaato.sdk.video.vast.tracking.macro.DiMacros.j(constructor);
        }
	}
}
