package app.tracking;

import android.view.View;

import com.iab.omid.library.smaato.adsession.AdSession;
import com.smaato.sdk.core.analytics.ViewabilityTracker;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.openmeasurement.OMWebViewViewabilityTracker;


/**
 * Applies one call to target chosen by kind. The target must have the type that kind casts to, or
 * accept throws ClassCastException.
 */
public final class ViewTrackerAction implements Consumer {

    public final View view;
    public final int kind;

    public ViewTrackerAction(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object target) {
        // Kind 0 removes view as a friendly obstruction and kind 1 registers it as one. Every
        // other value expects an AdSession target.
        switch (kind) {
            case 0:
                ((ViewabilityTracker) target).removeFriendlyObstruction(view);
                break;
            case 1:
                ((ViewabilityTracker) target).registerFriendlyObstruction(view);
                break;
            default:
                OMWebViewViewabilityTracker.d(view, (AdSession) target);
        }
    }
}
