/*
 * isEmpty on a null key would throw NullPointerException, so callers must rule out null before
 * calling this.
 */
package episodes;

import settings.AppContainer;

/** The emptiness check on the stored link resolver key that the details screen runs after its null check. */
public final class EpisodeListHolder {

    private EpisodeListHolder() {
    }

    public static boolean isResolverKeyEmpty(AppContainer settings) {
        return settings.getSettings().getResolverApiKey().isEmpty();
    }
}
