/*
 * Hands out Glide's cross-fade as the one bitmap transition, through a static method on a class
 * that cannot be instantiated.
 */
package animation;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

/** The image transition of the full-screen covers. */
public final class Transitions {

    private Transitions() {
    }

    /** Bitmaps fade in over the placeholder. */
    public static BitmapTransitionOptions standard() {
        return BitmapTransitionOptions.withCrossFade();
    }
}
