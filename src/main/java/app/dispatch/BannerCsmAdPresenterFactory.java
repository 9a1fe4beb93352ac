/*
 * Turns a CSM ad interactor into a banner presenter. It finds the banner network event whose
 * network name matches the ad's network, then builds a BannerCsmAdPresenterImpl from the
 * interactor, the stored tracker creator, the logger and that event. The three fields are set once
 * and read on every apply call, so one factory serves many interactors.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.collections.Iterables;
import com.smaato.sdk.core.util.fi.Function;

public final class BannerCsmAdPresenterFactory implements Function<CsmAdInteractor, BannerCsmAdPresenter> {

    @NonNull
    public final Iterable<SMABannerNetworkEvent> networkEvents;
    @NonNull
    public final VisibilityTrackerCreator visibilityTrackerCreator;
    @NonNull
    public final Logger logger;

    public BannerCsmAdPresenterFactory(@NonNull Iterable<SMABannerNetworkEvent> networkEvents,
                                       @NonNull VisibilityTrackerCreator visibilityTrackerCreator,
                                       @NonNull Logger logger) {

        this.networkEvents = networkEvents;
        this.visibilityTrackerCreator = visibilityTrackerCreator;
        this.logger = logger;
    }

    @NonNull
    @Override
    public BannerCsmAdPresenter apply(@NonNull CsmAdInteractor csmAdInteractor) {
        final String networkName;

        // Custom networks are matched by class name, built-in ones by network name
        if (csmAdInteractor.getAdObject().getNetwork().isCustomCsmNetwork()) {
            networkName = csmAdInteractor.getAdObject().getNetwork().getClassName();
        } else {
            networkName = csmAdInteractor.getAdObject().getNetwork().getName();
        }

        // The comparison ignores case, so an ad network named ExampleNet matches an event whose
        // getNetworkName returns examplenet. If networkName is null, equalsIgnoreCase returns
        // false for every event, so no event matches.
        final SMABannerNetworkEvent smaBannerNetworkEvent = Iterables.filterFirst(networkEvents, sma -> sma.getNetworkName().equalsIgnoreCase(networkName));
        // Whatever filterFirst returned is passed to the presenter as it is, whether or not any
        // event matched.
        return new BannerCsmAdPresenterImpl(csmAdInteractor, visibilityTrackerCreator, logger, smaBannerNetworkEvent);
    }
}
