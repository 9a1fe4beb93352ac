/*
 * Answers whether three stored setting strings are empty, reading the settings anew on each call;
 * isEmpty is called directly, so a null settings object or a null string throws
 * NullPointerException.
 */
package checks;

import settings.AppContainer;

/** Emptiness checks on the stored settings that the callers run after their null checks. */
public final class SettingsChecks {

    private SettingsChecks() {
    }

    public static boolean isInterstitialUnitEmpty(AppContainer settings) {
        return settings.getSettings().getApplovinInterstitialUnitId().isEmpty();
    }

    public static boolean isLinkApiKeyEmpty(AppContainer settings) {
        return settings.getSettings().getLinkApiKey().isEmpty();
    }

    public static boolean isLinkHeaderEmpty(AppContainer settings) {
        return settings.getSettings().getLinkHeader().isEmpty();
    }
}
