/*
 * A static helper that cannot be instantiated; shouldSkipAds inverts
 * ResumeCalculator.isAdNetworkEnabled for the name "AppLovin".
 */
package adsutils;

import helpers.ResumeCalculator;
import settings.AppContainer;

/**
 * Whether the player skips the AppLovin interstitial: it shows only when AppLovin is the player's
 * ad network in the saved settings.
 */
public final class AdsChecker {

    private AdsChecker() {
    }

    public static boolean shouldSkipAds(AppContainer config) {
        // True whenever AppLovin is not enabled, including when a different network is chosen.
        return !ResumeCalculator.isAdNetworkEnabled(config, "AppLovin");
    }
}
