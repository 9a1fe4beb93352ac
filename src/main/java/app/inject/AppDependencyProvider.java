/*
 * Resolves one of four objects per get() from providerId, each time pulling a value from
 * applicationProvider and casting it to the type that id expects. Id 0 wraps a PlaybackController
 * in an AdCountdown, and id 1 reads a stored cue-point string for an Application. Id 2 wraps an
 * AdDisplay in an AdPlaybackManager, and any other id scans an Application's installed packages.
 * The provider passed in must therefore yield the type matching this instance's id, or the cast
 * throws ClassCastException.
 */
package app.inject;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.stringcare.library.SC;

import display.AdDisplay;

import java.util.Objects;

import playback.PlaybackController;

import timing.AdCountdown;

import app.ui.AppConstants;

public final class AppDependencyProvider implements cj.d_2<Object> {

    public final AppModule module;

    public final javax.inject.Provider applicationProvider;

    public final int providerId;

    public AppDependencyProvider(AppModule module, javax.inject.Provider applicationProvider, int providerId) {

        this.module = module;
        this.applicationProvider = applicationProvider;
        this.providerId = providerId;
    }

    @Override
    public Object get() {
        switch (providerId) {
            case 0:

                return abortPlaybackManager((PlaybackController) applicationProvider.get());

            case 1:

                return getCachedString((Application) applicationProvider.get());

            case 2:

                return new AdPlaybackManager(module, (AdDisplay) applicationProvider.get());

            default:

                return getRootApp((Application) applicationProvider.get());
        }
    }

    private static AdCountdown abortPlaybackManager(PlaybackController controller) {

        return new AdCountdown(controller);
    }

    // Returns the last installed app known for rooting or ad blocking, or null
    private ApplicationInfo getRootApp(Application context) {

        ApplicationInfo rootApp = null;

        // The loop never breaks on a match, so a later match replaces an earlier one in the order
        // getInstalledApplications returns them. With no match, rootApp stays null.
        for (ApplicationInfo packageInfo : context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA)) {


            if (packageInfo.packageName.equals("com.thirdparty.superuser")
                    || packageInfo.packageName.equals("org.adaway") ||
                    packageInfo.packageName.equals("eu.chainfire.supersu")
                    || packageInfo.packageName.equals("com.noshufou.android.su")
                    || packageInfo.packageName.equals("com.sample.superuser")
                    || packageInfo.packageName.equals("com.sample.temprootremovejb")
                    || packageInfo.packageName.equals("com.ramdroid.appquarantine")
                    || packageInfo.packageName.equals("com.sample.magisk")) {

                 rootApp = packageInfo;
            }
        }

        return rootApp;
    }

    private String getCachedString(Application application) {

        // Reads the "cuepoint" key from the module's private Preferences file. When the key is
        // absent, it falls back to AppConstants.DEFAULT_CUEPOINT passed through SC.c. A null
        // result throws NullPointerException.
        String value = module.getPreferences(application)
                .getString("cuepoint", SC.c(AppConstants.DEFAULT_CUEPOINT));
        Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
