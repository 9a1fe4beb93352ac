/*
 * Reacts to ad state machine transitions for two presenter kinds, chosen by an integer. Kind 0
 * forwards every transition, with both states and the metadata, to a static method of the banner
 * CSM presenter. Any other kind handles image ad states here, looking only at the new state. A
 * click runs a SwitchingConsumer on the presenter's g value, deletion removes the presenter's h
 * listener from the interactor, a fixed set of states is ignored, and any other state is logged as
 * an error.
 */
package app.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.ad.BaseAdPresenter;
import com.smaato.sdk.core.csm.CsmAdInteractor;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.image.ad.ImageAdInteractor;
import com.smaato.sdk.image.ad.c_2;

import java.util.Objects;

public final class StateChangeListener implements StateMachine.Listener {
    /**
     * 0 selects the banner CSM path, and every other value, not just 1, selects the image path.
     */
    public final int kind;
    /**
     * Kept as Object and cast in onStateChanged. The presenter and interactor must match the kind,
     * or the cast throws ClassCastException.
     */
    public final Object presenter;
    public final Object interactor;
    public final Logger logger;
    
    public StateChangeListener(BaseAdPresenter presenter, AdInteractor interactor, Logger logger, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.interactor = interactor;
        this.logger = logger;
    }

    @Override
    public final void onStateChanged(Object fromState, Object toState, Metadata stateMetadata) {
        switch (this.kind) {
            case 0:
                BannerCsmAdPresenterImpl adPresenterState = (BannerCsmAdPresenterImpl) presenter;
                BannerCsmAdPresenterImpl.f(adPresenterState, (CsmAdInteractor) this.interactor,
                        this.logger, (AdStateMachine.State) fromState, (AdStateMachine.State) toState,
                        stateMetadata);
                break;

            default:
                c_2 presenter = (c_2) this.presenter;
                ImageAdInteractor interactor = (ImageAdInteractor) this.interactor;
                Logger logger = this.logger;
                AdStateMachine.State previousState = (AdStateMachine.State) fromState;
                AdStateMachine.State newState = (AdStateMachine.State) toState;

                // Throws NullPointerException for a null presenter before any state is looked at.
                Objects.requireNonNull(presenter);

                // A null new state throws NullPointerException here, because a switch on a null
                // enum value fails.
                switch (newState) {
                    case CLICKED:
                        // The SwitchingConsumer runs only if g currently holds a value; an empty g
                        // skips the callback.
                        com.smaato.sdk.core.util.Objects.onNotNull(presenter.g.get(), new SwitchingConsumer(presenter, 9));
                        break;
    
                    case TO_BE_DELETED:
                        interactor.removeStateListener(presenter.h);
                        break;

                    // INIT and the four states below need no work. Naming them keeps them out of
                    // the error log in the default branch.
                    case INIT:
                        break;

                    case CREATED:
                    case ON_SCREEN:
                    case IMPRESSED:
                    case COMPLETE:
                        break;
                            
                    default:
                        // Any other state is only logged. Nothing is thrown, and the transition
                        // gets no further handling.
                        logger.error(LogDomain.AD, "Unexpected type of new state: %s", newState);
                }
                break;
        }
    }
}
