/*
 * Maps an input object to one derived value, with the mapping chosen by kind. The six shared
 * constants cover kinds 0 to 5, so callers can reuse them instead of allocating. Kind 0 reads the
 * property field of a PlayClickListener, 1 a viewability plugin's name, 2 the boxed
 * limit-ad-tracking flag, 3 passes a query parameter pair to TextUtils.a, 4 builds a
 * ScreenOrientation from an activity's requested orientation and display, and any other kind goes
 * to VastBeaconTrackerCreator.a.
 */
package app.wiring;

import android.app.Activity;
import android.net.UrlQuerySanitizer;

import com.smaato.sdk.core.analytics.ViewabilityPlugin;
import com.smaato.sdk.core.datacollector.GoogleAdvertisingClientInfo;
import com.smaato.sdk.core.util.TextUtils;
import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.tracking.VastBeaconTrackerCreator;

public final class PropertyFunction implements Function {

    /**
     * Any value other than 0 to 4, such as 5 or a negative number, reaches the beacon case.
     */
    public final int kind;

    public static final PropertyFunction PROPERTY_EXTRACTOR = new PropertyFunction(0);
    public static final PropertyFunction PLUGIN_NAME_EXTRACTOR = new PropertyFunction(1);
    public static final PropertyFunction LIMIT_TRACKING_EXTRACTOR = new PropertyFunction(2);
    public static final PropertyFunction PARAMETER_VALUE_EXTRACTOR = new PropertyFunction(3);
    public static final PropertyFunction ORIENTATION_EXTRACTOR = new PropertyFunction(4);
    public static final PropertyFunction BEACON_TRACKER_EXTRACTOR = new PropertyFunction(5);

    public PropertyFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        switch (this.kind) {
            case 0: return ((PlayClickListener) arg).property;
            case 1: return ((ViewabilityPlugin) arg).getName();
            case 2: return ((GoogleAdvertisingClientInfo) arg).isLimitAdTrackingEnabled();
            case 3: return TextUtils.a((UrlQuerySanitizer.ParameterValuePair) arg);
            // The same Activity is used twice: once for its requested orientation and once wrapped
            // in an ActivityDisplay.
            case 4: return screen.ScreenOrientation.of(((Activity) arg).getRequestedOrientation(), new screen.ActivityDisplay((Activity) arg));
            default: return VastBeaconTrackerCreator.a((VastBeacon) arg);
        }
    }
}
