/*
 * Gates cast features on a single Play services check and returns the answer without caching it.
 */
package cast;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/** Whether casting can be offered: the Cast framework needs Google Play services on the device. */
public final class CastAvailability {

    private CastAvailability() {
    }

    public static boolean isAvailable(Context context) {
        // Any result other than SUCCESS, such as services missing, disabled or needing an update,
        // counts as unavailable.
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
