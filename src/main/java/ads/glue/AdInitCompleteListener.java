/*
 * Supplies one shared, stateless listener for the Google Mobile Ads initialization callback; when
 * initialization completes it reads the application context from EasyPlexApp and returns.
 */
package ads.glue;

import android.content.Context;

import com.lorviria.android.EasyPlexApp;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitCompleteListener implements OnInitializationCompleteListener {
    public static final AdInitCompleteListener instance = new AdInitCompleteListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Context context = EasyPlexApp.context;
    }
}
