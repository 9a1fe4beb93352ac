/*
 * Packs twenty-three ClassFactory implementations into one class, each a public static instance
 * holding a fixed index that get uses to choose a provider. Every branch forwards the
 * DiConstructor unchanged to a static method in the banner, core, image, interstitial,
 * open-measurement, rewarded, rich-media or video packages. It returns that method's result as
 * Object. Nothing but the final index is stored, so one instance serves all calls.
 */
package ef;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class CoreDiFactory implements ClassFactory {

    /**
     * A constant's behaviour comes only from the number given here, which must line up with its
     * case in get. Names such as adLayerAlt only mark a second method of the same provider class:
     * index 2 reaches DiAdLayer through a different method than index 1.
     */
    public static final CoreDiFactory bannerModule = new CoreDiFactory(0);
    public static final CoreDiFactory adLayer = new CoreDiFactory(1);
    public static final CoreDiFactory adLayerAlt = new CoreDiFactory(2);
    public static final CoreDiFactory dataCollector = new CoreDiFactory(3);
    public static final CoreDiFactory deepLink = new CoreDiFactory(4);
    public static final CoreDiFactory network = new CoreDiFactory(5);
    public static final CoreDiFactory networkAlt = new CoreDiFactory(6);
    public static final CoreDiFactory resourceLoader = new CoreDiFactory(7);
    public static final CoreDiFactory imageModule = new CoreDiFactory(8);
    public static final CoreDiFactory interstitial = new CoreDiFactory(9);
    public static final CoreDiFactory interstitialCsm = new CoreDiFactory(10);
    public static final CoreDiFactory viewability = new CoreDiFactory(11);
    public static final CoreDiFactory rewardedAds = new CoreDiFactory(12);
    public static final CoreDiFactory rewardedRepository = new CoreDiFactory(13);
    public static final CoreDiFactory richMediaModule = new CoreDiFactory(14);
    public static final CoreDiFactory videoModule = new CoreDiFactory(15);
    public static final CoreDiFactory videoModuleAlt = new CoreDiFactory(16);
    public static final CoreDiFactory videoModuleAlt2 = new CoreDiFactory(17);
    public static final CoreDiFactory videoModuleAlt3 = new CoreDiFactory(18);
    public static final CoreDiFactory playerLayer = new CoreDiFactory(19);
    public static final CoreDiFactory playerLayerAlt = new CoreDiFactory(20);
    public static final CoreDiFactory macros = new CoreDiFactory(21);
    /**
     * Index 22 has no explicit case and is handled by the default branch.
     */
    public static final CoreDiFactory macrosAlt = new CoreDiFactory(22);

    // Selects which provider this shared instance delegates to.
    public final int index;

    /**
     * Any int is accepted, and values outside 0 to 22 are not rejected; they fall to the default
     * branch of get.
     */
    public CoreDiFactory(final int index) {
        this.index = index;
    }

	/**
	 * Runs the switch fresh on each call and caches nothing itself, so calling get twice invokes
	 * the provider method twice.
	 */
	@Override
	public final Object get(final DiConstructor constructor) {
        switch (this.index) {
            case 0:
                return com.smaato.sdk.banner.framework.BannerModuleInterface.c(constructor);
            case 1:
                // Indexes 1 and 2 both go to DiAdLayer through different methods, and 5 and 6 do
                // the same with DiNetworkLayer.
                return com.smaato.sdk.core.ad.DiAdLayer.c(constructor);
            case 2:
                return com.smaato.sdk.core.ad.DiAdLayer.i(constructor);
            case 3:
                return com.smaato.sdk.core.datacollector.DiDataCollectorLayer.c(constructor);
            case 4:
                return com.smaato.sdk.core.deeplink.DiDeepLinkLayer.a(constructor);
            case 5:
                return com.smaato.sdk.core.network.DiNetworkLayer.i(constructor);
            case 6:
                return com.smaato.sdk.core.network.DiNetworkLayer.d(constructor);
            case 7:
                return com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer.c(constructor);
            case 8:
                return com.smaato.sdk.image.framework.ImageModuleInterface.e(constructor);
            case 9:
                // Indexes 9 and 10 split between the interstitial package and its csm subpackage.
                return com.smaato.sdk.interstitial.DiInterstitial.e(constructor);
            case 10:
                return com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface.h(constructor);
            case 11:
                return com.smaato.sdk.openmeasurement.OMViewabilityPlugin.f(constructor);
            case 12:
                return com.smaato.sdk.rewarded.DiRewardedAds.b(constructor);
            case 13:
                return com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer.d(constructor);
            case 14:
                return com.smaato.sdk.richmedia.framework.RichMediaModuleInterface.h(constructor);
            // Indexes 15 to 18 each reach a separate VideoModuleInterface method, and 19 and 20
            // reach two different DiPlayerLayer methods.
            case 15:
                return com.smaato.sdk.video.framework.VideoModuleInterface.h(constructor);
            case 16:
                return com.smaato.sdk.video.framework.VideoModuleInterface.E(constructor);
            case 17:
                return com.smaato.sdk.video.framework.VideoModuleInterface.Y(constructor);
            case 18:
                return com.smaato.sdk.video.framework.VideoModuleInterface.G(constructor);
            case 19:
                return com.smaato.sdk.video.vast.player.DiPlayerLayer.c(constructor);
            case 20:
                return com.smaato.sdk.video.vast.player.DiPlayerLayer.s(constructor);
            case 21:
                return com.smaato.sdk.video.vast.tracking.macro.DiMacros.o(constructor);
            // Catches index 22 and every number without a case, such as 23 or -1. A mistaken index
            // therefore still returns a DiMacros provider rather than throwing.
            default:
                return com.smaato.sdk.video.vast.tracking.macro.DiMacros.h(constructor);
        }
	}
}
