/*
 * Builds the Cast options each time the framework asks for them: media options that name the
 * expanded controller activity by class name, wrapped in options for the default media receiver.
 */
package app.cast;

import android.content.Context;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.lorviria.android.ui.player.cast.ExpandedControlsActivity;

import java.util.List;

/**
 * The Cast framework's options, which CastContext.getSharedInstance reads through the manifest's
 * OPTIONS_PROVIDER_CLASS_NAME entry: the default media receiver, and ExpandedControlsActivity as
 * the full-screen controller of the cast notification and mini controller.
 */
public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        // The framework starts the activity from this class name, so the class must stay an
        // activity declared in the manifest.
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .build();
        return new CastOptions.Builder()
                .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // null means there are no session providers besides the Cast one.
        return null;
    }
}
