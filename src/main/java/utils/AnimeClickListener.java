/*
 * Asks Google Play services whether it is installed and usable on this device; any result other
 * than SUCCESS, such as missing or out of date, counts as unavailable.
 */
package utils;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/** Cast needs Google Play services on the device. */
public final class AnimeClickListener {

    private AnimeClickListener() {
    }

    public static boolean isCastAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
