/*
 * Maps Android's requested-orientation constants onto three values.
 */
package screen;

import android.content.pm.ActivityInfo;

/**
 * The orientation an activity asks for, reduced to portrait or landscape; UNKNOWN when it leaves the
 * choice to the device.
 */
public enum ScreenOrientation {
    PORTRAIT,
    LANDSCAPE,
    UNKNOWN;

    public static ScreenOrientation of(int requestedOrientation, Object display) {
        // The four portrait and the four landscape variants each collapse to one value. Everything
        // else, such as UNSPECIFIED, SENSOR, FULL_SENSOR or BEHIND, gives UNKNOWN. Example:
        // SCREEN_ORIENTATION_SENSOR_LANDSCAPE gives LANDSCAPE.
        switch (requestedOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                return PORTRAIT;
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                return LANDSCAPE;
            default:
                return UNKNOWN;
        }
    }
}
