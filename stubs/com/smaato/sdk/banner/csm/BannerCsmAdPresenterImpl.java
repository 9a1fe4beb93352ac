// Stand-in for the Smaato SDK: called members only; the app never starts the SDK, so its hooks make nothing and no ad is ever served.
package com.smaato.sdk.banner.csm;

public class BannerCsmAdPresenterImpl implements com.smaato.sdk.banner.csm.BannerCsmAdPresenter {
    /**
     * All four arguments are ignored and nothing is kept, so this presenter drives and tracks no
     * banner, unlike the SDK's.
     */
    public BannerCsmAdPresenterImpl(com.smaato.sdk.core.csm.CsmAdInteractor interactor, com.smaato.sdk.core.tracker.VisibilityTrackerCreator creator, com.smaato.sdk.core.log.Logger logger, com.smaato.sdk.banner.csm.SMABannerNetworkEvent event) {
        }
    public static Object d(Object p0, Object p1) { return null; }
    public static Object e(Object p0, Object p1) { return null; }
    public static Object f(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) { return null; }
    public static Object g(Object p0, Object p1) { return null; }
    public static void h(Object p0, Object p1) {}
    public static Object i(Object p0, Object p1) { return null; }
    public static Object j(Object p0, Object p1) { return null; }
    public static void l(Object p0, Object p1) {}
}
