/*
 * Supplies ad-loaded callbacks whose kind code is fixed at construction. Every branch of the
 * switch returns at once, so no instance reacts to a loaded ad, whatever its kind.
 */
package app.media;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedListener implements OnAdLoaded {
    /**
     * The four shared instances carry kinds 0 to 3 in order, and kinds 0 to 2 get explicit cases.
     * Kind 3 and any other int passed to the public constructor fall to the default branch.
     */
    public static final AdLoadedListener FIRST = new AdLoadedListener(0);
    public static final AdLoadedListener SECOND = new AdLoadedListener(1);
    public static final AdLoadedListener THIRD = new AdLoadedListener(2);
    public static final AdLoadedListener FOURTH = new AdLoadedListener(3);
    public final int kind;

    public AdLoadedListener(int i) {
        kind = i;
    }

    // A loaded ad needs no further handling here
    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        switch (kind) {
            case 0 :
                return;
            case 1 :
                return;
            case 2 :
                return;
            default :
                return;
        }
    }

}
