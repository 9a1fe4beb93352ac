/*
 * Sets up the builder for banner CSM presenters. The logger, response parser and interactor
 * factory go to the shared base builder, together with a new BannerCsmAdPresenterFactory made from
 * the banner network events, the visibility tracker creator and the same logger. The base
 * constructor takes its arguments in a different order from this one, so the order in the super
 * call has to follow the superclass signature.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenter;
import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.csm.CsmAdObject;
import com.smaato.sdk.core.csm.CsmAdPresenterBuilderImpl;
import com.smaato.sdk.core.csm.CsmAdResponseParser;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.tracker.VisibilityTrackerCreator;
import com.smaato.sdk.core.util.fi.Function;

public final class BannerCsmAdPresenterBuilder extends CsmAdPresenterBuilderImpl<BannerCsmAdPresenter> {

    public BannerCsmAdPresenterBuilder(@NonNull Function<CsmAdObject, CsmAdInteractor> csmAdInteractorFactory,
                                       @NonNull VisibilityTrackerCreator visibilityTrackerCreator,
                                       @NonNull Iterable<SMABannerNetworkEvent> networkEvents,
                                       @NonNull CsmAdResponseParser csmAdResponseParser,
                                       @NonNull Logger logger) {
        // One presenter factory is made per builder. The same logger instance serves both the base
        // builder and every presenter this factory creates.
        super(logger, csmAdResponseParser, csmAdInteractorFactory,
                new BannerCsmAdPresenterFactory(networkEvents, visibilityTrackerCreator, logger));
    }
}
