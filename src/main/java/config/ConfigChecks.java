/*
 * Static helpers that report whether the extractor key or the link-loader token in a container's
 * settings is empty.
 */
package config;

import settings.AppContainer;

/** Emptiness checks on the stored settings that the callers run after their null checks. */
public final class ConfigChecks {

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private ConfigChecks() {
    }

    public static boolean isExtractorKeyEmpty(AppContainer settings) {
        // A null container, settings object or key throws NullPointerException here.
        return settings.getSettings().getExtractorKey().isEmpty();
    }

    public static boolean isLinkLoaderTokenEmpty(AppContainer settings) {
        return settings.getSettings().getLinkLoaderToken().isEmpty();
    }
}
