/*
 * Holds one flag that is true when the device runs API level 27 or newer.
 */
package app.ui.support;

import android.os.Build;

public interface ApiFeatures {
    boolean hasSdk27 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
